/*
 * Runs one quiz level in which the player types an anime title and checks it against a fixed set
 * of accepted spellings. A correct answer updates one row in a local SQLite table and opens a
 * dialog whose only button goes back to the level list. The help button offers either a rewarded
 * video or a plain clue. The rewarded video is tried across three ad networks, and a completed
 * reward from any of them shows the same clue dialog. Each reward also reveals a button that
 * reopens that clue later. Banner, interstitial and rewarded ads are created and loaded in
 * onCreate, and onDestroy releases whichever ones exist.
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
 * Besides being the screen, the activity is AdMob's rewarded video listener; onRewarded is the
 * only one of those callbacks with a body.
 */
public class Anime30 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bantuan opens the help menu, and cek submits the typed answer. bvideo and bbiasa start
     * hidden and are shown once a clue has been earned or chosen, so the clue can be reopened
     * without going through the help menu again.
     */
    Button bantuan, bvideo, cek, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Clue texts read once in onCreate. Only the Facebook completion handler uses videoBantuan;
     * the other clue paths read the string resources directly.
     */
    String videoBantuan, biasaBantuan;
    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    /**
     * The field initializer runs when the activity object is constructed, so mContext is the
     * activity itself; the Facebook ad constructors and the Facebook reward dialog use it.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can remove the same listener instance it registered.
     */
    private UnityAdsListener mListener;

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
            // Only the Facebook rewarded ad reference is cleared after destroy; the other fields
            // keep their released objects.
            facebookReward = null;

        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (mListener != null) {
            UnityAds.removeListener(mListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime30);

        //find id atau inisialisasi komponen
        this.cek = (Button) findViewById(R.id.cek_jawaban);
        this.bantuan = (Button) findViewById(R.id.help);
        this.bvideo = (Button) findViewById(R.id.clue);
        this.jawaban = (EditText) findViewById(R.id.edt_jawaban);
        this.bbiasa = (Button) findViewById(R.id.clue_biasa);

        //Mengatur Filter agar Huruf bisa menjadi Besar
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //mengatur iklan unity
        mListener = new UnityAdsListener();
        // Registers mListener with Unity Ads, so its onUnityAdsFinish can show the clue after a
        // Unity rewarded video.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), mListener, testMode);

        //menambahkan teks untuk bantuan video
        videoBantuan = getString(R.string.anime_video30);
        biasaBantuan = getString(R.string.anime_biasa30);

        /*=================================Pemrosesan Dan Insialisasi Iklan=======================================*/
        //Iklan Facebook====================================================================================
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        //Iklan Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is added into the layout container with id unityBanner.
        adContainer.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        //Fullscreen Interstitial Ad Early Load
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Set listeners for the Interstitial Ad
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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

        //Iklan Video Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Set the Listener for callbacks on Rewarded Video after it plays
        com.facebook.ads.RewardedVideoAdListener listener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Called after the video has completed playing
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater1 = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
                TextView bantuanVideo = (TextView) view.findViewById(R.id.nama_karakter);
                Button tutup = (Button) view.findViewById(R.id.tutup);
                // Takes the clue from videoBantuan, which was loaded from the same resource that
                // the other two reward paths read directly.
                bantuanVideo.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }

            @Override
            public void onRewardedVideoClosed() {
            }
        };
        facebookReward.setAdListener(listener);

        // Initiate a request to load an ad.
        facebookReward.loadAd();

        //Iklan Google
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //Memberikan acuan aplikasi pada adMob melalui App Id yang ada di strings
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //Request Banner Ad
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView is the banner declared in the layout with id baner. That view is
        // the one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial Ad Early Load
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        //Video Ad Early Load
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The listener is set before loading, so load and reward callbacks reach this activity.
        // The load happens only once, here.
        loadReward();

        /*================Memproses AlertDialog Bantuan Video Ads======================*/
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        /*================Memproses AlertDialog Bantuan Biasa======================*/
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        /*=============================Proses Listener Bantuan Dari Ads==========================*/
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView bantuanVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                bantuanVideo.setText(getResources().getString(R.string.anime_video30));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue, the same way as bvideo does with the reused builderbiasa dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView bantuanVideo = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                bantuanVideo.setText(getResources().getString(R.string.anime_biasa30));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is built fresh on each click. Its two buttons are looked up in the new
        // view, and each one dismisses the help dialog once it has done its work.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime30.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();


                // These locals shadow the fields of the same names, so inside this listener bvideo
                // and bbiasa mean the help dialog's buttons.
                Button bvideo = (Button) h.findViewById(R.id.video_bantuan);
                Button bbiasa = (Button) h.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob's third. If none is ready, the help dialog
                        // stays open so the user can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime30.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime30.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain clue needs no ad. It reveals the activity's own bbiasa button, shows
                // the shared plain-clue dialog and closes the help menu.
                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Qualified with Anime30.this to reach the field, because the local bbiasa
                        // declared above hides it.
                        Anime30.this.bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView bantuanVideo = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        bantuanVideo.setText(getResources().getString(R.string.anime_biasa30));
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

        // On each click, the trimmed text is read, and the success dialog and wrong-answer toast
        // are built before the answer is compared. For example, "  ROKKA NO YUSHA " trims to an
        // accepted value, but "ROKKA  NO YUSHA" with a double space does not.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Anime30.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so its next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent go = new Intent(Anime30.this, AllLevelanime.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if the level list is already in the back stack, the
                        // activities above it, including this one, are finished and that instance
                        // is brought forward, so no new copy is stacked.
                        go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(go);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                View s = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime30.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(s);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater11 = getLayoutInflater();
                View n = inflater11.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime30.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(n);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match against four accepted spellings. The AllCaps filter
                // upper-cases typed letters, and surrounding spaces are trimmed, but inner spaces
                // and punctuation must match exactly.
                if (jawab.equals("ROKKA: BRAVES OF THE SIX FLOWERS") || jawab.equals("ROKKA BRAVES OF THE SIX FLOWERS")
                        || jawab.equals("ROKKA NO YUUSHA") || jawab.equals("ROKKA NO YUSHA")) {
                    // On a correct answer, the row whose id is '31' in table level1 gets status
                    // "true". update changes only existing rows; if no row matches, nothing is
                    // written and no error is raised.
                    DBHelper1 dbHelper = new DBHelper1(Anime30.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // id and nama are written with the same value the where clause matches, so for
                    // that row only status effectively changes.
                    cv.put("id", "31");
                    cv.put("nama", "31");
                    cv.put("status", "true");
                    db.update("level1", cv, "id='31'", null);
                    // The helper is closed as soon as the update is done; the database is opened
                    // only for this single write.
                    dbHelper.close();
                    // The interstitial is shown only if it has loaded. The success dialog is shown
                    // in either case right after, so the player reaches it once the ad closes.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    // A wrong answer shows the custom toast and leaves the typed text in place for
                    // editing.
                    salah.show();
                }
            }
        });
    }

    //Memuat iklan video reward AdMob
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Load failures are ignored, and the help menu then reports that no ad is available if the
     * other networks are not ready either.
     */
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
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog buildervideo = new AlertDialog.Builder(Anime30.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView bantuanVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        bantuanVideo.setText(getResources().getString(R.string.anime_video30));
        tutup.setOnClickListener(new View.OnClickListener() {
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
    public void onRewardedVideoCompleted() {
    }

    /**
     * An inner class rather than a static one, so the callbacks can reach the activity's buttons,
     * resources and isFinishing.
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
            // Only a fully watched video grants the clue. Skipped or errored finishes return
            // without any change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime30.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime30.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView bantuanVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            bantuanVideo.setText(getResources().getString(R.string.anime_video30));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is shown only while the activity is not finishing, because the finish
            // callback can arrive after the user has left this screen, and showing a dialog on a
            // finishing activity can fail.
            if (isFinishing()) {

            } else {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
