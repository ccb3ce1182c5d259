/*
 * Runs one quiz level: the player types an anime title into a field that upper-cases input, then
 * taps a check button. A correct answer sets status "true" on row '59' of the level1 table through
 * DBHelper1, may show a Facebook interstitial, and opens a dialog that leads back to
 * AllLevelanime; a wrong answer shows a custom toast. Two hint strings exist. The help dialog's
 * buy button reveals one of them at once. The other appears only after a Facebook, Unity or AdMob
 * rewarded ad finishes, and three separate callbacks build the same hint dialog for it. onCreate
 * sets up every ad object and onDestroy releases them.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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

public class Anime58 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog and cek checks the answer. bvideo and bbiasa reopen the two
     * hint dialogs; onCreate hides both, and they become visible only once their hint has been
     * earned.
     */
    Button bantuan, cek, bvideo, bbiasa;
    /**
     * Both are filled from string resources in onCreate and only read afterwards. videoBantuan
     * goes into the video hint dialog and biasaBantuan into the plain hint dialog.
     */
    String videoBantuan, biasaBantuan;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * context, mContext and activity all hold this activity. Anonymous listeners use them where
     * their own this would point at the listener instead.
     */
    Context context = this;

    /**
     * Passed as the test-mode argument to UnityAds.initialize; false requests live ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    Activity activity = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;


    @Override
    protected void onDestroy() {
        // Each ad object is released before the activity is torn down. The Facebook rewarded ad
        // is also nulled after destroy.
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
        // The superclass teardown runs only after every ad object above has been released.
        super.onDestroy();
    }
    /**
     * Builds the screen, starts all three ad networks, creates the two reusable hint dialogs and
     * wires every button. The rewarded ads must be loaded here before the help dialog's video
     * button can find one ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime58);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Read once here; the button listeners and the three reward callbacks all read these
        // fields later.
        videoBantuan = getString(R.string.anime_video58);
        biasaBantuan = getString(R.string.anime_biasa58);

        //Untuk membuat teks kapital
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        /////////////////////////////// Iklan Unity /////////////////////////////////////



        unityAdsListener = new UnityAdsListener();
        // Registers unityAdsListener at initialization, so a placement shown at the UnityAds.show
        // call below reports its result to onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener ,testMode);


/////////////////////////////// Iklan Facebook /////////////////////////////////////

        AudienceNetworkAds.initialize(this);
        // A Facebook banner of fixed 50dp height, inserted into the layout container looked up by
        // the id unityBanner.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

//ini disesuaikan dengan id layout linier kamu
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The Facebook interstitial is loaded only here. It is shown only from the correct-answer
        // branch of cek, and only when isAdLoaded is true at that moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load errors and dismissals change nothing in the quiz flow.
        InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
            //IklanFacebook
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // dipanggil ketika Interstitial mulai ditampilkan di layar
            }
            //IklanFacebook
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // dipanggil ketika Interstitial ditutup oleh pengguna
            }
            //IklanFacebook
            @Override
            public void onError(Ad ad, AdError adError) {
                // dipanggil jika terjadi kesalahan dalam memuat Interstitial
            }
            //IklanFacebook
            @Override
            public void onAdLoaded(Ad ad) {
                // dipanggil ketika Interstitial berhasil dimuat
            }
            //IklanFacebook
            @Override
            public void onAdClicked(Ad ad) {
                // dipanggil ketika pengguna mengklik iklan
            }
            //IklanFacebook
            @Override
            public void onLoggingImpression(Ad ad) {
                // dipanggil ketika terkesan dicatat
            }
        };
        facebookInters.setAdListener(facebookIntersListener);

        facebookInters.loadAd();

        // The first rewarded source tried by the help dialog; its completion callback below grants
        // the video hint.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));



        com.facebook.ads.RewardedVideoAdListener rewardedFacebookVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            //IklanFacebook
            @Override
            public void onError(Ad ad, AdError adError) {
                // iklan error
            }
            //IklanFacebook
            @Override
            public void onAdLoaded(Ad ad) {
                // Iklan dimuat
            }
            //IklanFacebook
            @Override
            public void onAdClicked(Ad ad) {
                // Iklan di klik
            }
            //IklanFacebook
            @Override
            public void onLoggingImpression(Ad ad) {
                // Pengguna melihat iklan
            }
            //IklanFacebook
            @Override
            public void onRewardedVideoCompleted() {
                // Same reward handling as onRewarded and onUnityAdsFinish: it builds a fresh hint
                // dialog, shows bvideo and hides bantuan so the help dialog cannot be reopened.
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater3 = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // From here bvideo reopens the hint through the dialog built once in onCreate, not
                // through this one.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
            //IklanFacebook
            @Override
            public void onRewardedVideoClosed() {


            }
        };
        // The listener is attached before loadAd so the load and completion events reach it.
        facebookReward.setAdListener(rewardedFacebookVideoAdListener);
        facebookReward.loadAd();

        /////////////////////////////// Iklan Facebook /////////////////////////////////////








        //Membuat tombol bantuan disebelah namaoranng tidak visisble
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

//        Mulai disini buat iklan ya coy
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The field is reassigned to the banner view declared in the layout. That view is the one
        // loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request2 = new AdRequest.Builder().build();
        // Loaded here with the inter_iklan unit.
        interstitialAd.loadAd(request2);

        //Iklan Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Starts the only AdMob rewarded load in this class; loadReward is called nowhere else.
        loadReward();



        /////////////////////// Untuk Dialog Pop Up /////////////////////////////

        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater3 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Created once and shared by the bbiasa button and the help dialog's buy button, which
        // both show this same instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflater4 = getLayoutInflater();
        View hbiasa = inflater4.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens an already earned video hint; onCreate hides bvideo, and it becomes visible only
        // in a reward callback.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain hint; bbiasa becomes visible only after the buy button in the help
        // dialog is used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        // Each click inflates and shows a new help dialog whose two buttons offer the video hint
        // or the plain hint.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                //MemFungsikan tombol dialog antuan
                Button video_bantuan = (Button) h.findViewById(R.id.video_bantuan);
                // Both buttons come from the freshly inflated view h, so their listeners close
                // this click's dialog through builder.
                Button beli_jawaban = (Button) h.findViewById(R.id.beli_jawaban);

                //Untuk Dialog bantuan video
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The rewarded sources are tried in a fixed order: first the Facebook
                        // rewarded ad, then the Unity placement "rewardedVideo", then the AdMob
                        // rewarded ad. If none is ready, only a toast appears and the help dialog
                        // stays open.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();

                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();

                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                //Untuk Dialog bantuan beli jawaban
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Keeps the hint reachable later through bbiasa.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(biasaBantuan);
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // Closed after builderbiasa is shown, so the hint dialog replaces the help
                        // dialog on screen.
                        builder.dismiss();


                    }
                });
            }
        });

        // Compares the typed answer with a fixed set of titles. A match unlocks the stored row and
        // shows the success dialog; anything else shows the wrong-answer toast.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // trim removes only outer whitespace. For example, the input "  tate no yusha "
                // becomes "TATE NO YUSHA" through the AllCaps filter and trim, and that equals one
                // of the accepted titles.
                String jawab = jawaban.getText().toString().trim();
                // Not cancelable, so the back key cannot close it; the next button is the only way
                // out.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);

                Button next = (Button) h.findViewById(R.id.next);

                // Centres the success dialog both ways before it is shown.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This dismisses the dialog and starts the level list afresh, finishing
                        // this activity, so this screen does not stay on the back stack.
                        Intent intent = new Intent(context, AllLevelanime.class);
                        builder.dismiss();
                        // If an AllLevelanime instance is already in the task, CLEAR_TOP removes
                        // every activity above it, this one included. Otherwise a new instance is
                        // started on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Dialog Salah dan Hampir
                final View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(context);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layoutSalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(context);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // The answer must equal one of these six spellings exactly. The AllCaps filter
                // only changes letter case and leading or trailing spaces are trimmed, so a
                // doubled space makes the answer count as wrong.
                if (jawab.equals("TATE NO YUUSHA NO NARIAGARI") || jawab.equals("TATE NO YUSHA NO NARIAGARI") || jawab.equals("TATE NO YUUSHA") ||
                        jawab.equals("TATE NO YUSHA") || jawab.equals("THE RISING OF THE SHIELD HERO") || jawab.equals("THE RISING OF SHIELD HERO")) {

                    // A writable database is opened for each correct answer and closed right after
                    // the update.
                    SQLiteDatabase database = new DBHelper1(context).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "59");
                    values.put("nama", "59");
                    values.put("status", "true");
                    // update changes only existing rows. If no row has id '59', nothing is written
                    // and no row is inserted. On a match, id and nama are set to the values they
                    // already hold, so only status changes to "true".
                    database.update("level1", values, "id='59'", null);
                    database.close();


                    // The interstitial is shown only if it is ready. The success dialog is shown
                    // either way, so a failed ad load never blocks progress.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    salah.show();

                }

            }
        });

    }


    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit; its result arrives at the
     * callbacks below.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Empty; the help dialog checks readiness with isLoaded instead of waiting for this callback.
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
     * The AdMob reward grant: it shows a toast, builds a new video hint dialog, reveals bvideo and
     * hides bantuan, the same steps as the Facebook and Unity completion handlers.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater3 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // After a reward, help is reached only through bvideo, which reuses the dialog created in
        // onCreate.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(videoBantuan);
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

    /**
     * Empty, so a failed AdMob load only leaves isLoaded false and makes the video button fall
     * through to the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    // pembuatan listener unity
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Empty; the help dialog asks UnityAds.isReady directly for the placement "rewardedVideo".
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }
        //IklanUnity
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED, such as a skipped ad, grants nothing. The
            // placement id s is not checked, so any completed placement grants the hint.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            //unity apabila iklan terselesaikan
            Toast.makeText(context,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflater3 = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Showing a dialog for an activity that is finishing can fail, so the dialog opens
            // only while the activity is still live. Among the three reward paths, only the Unity
            // one checks this.
            if(!isFinishing()){
                buildervideo.show();
            }

        }
        //IklanUnity
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // unity iklan error
        }
    }

}
