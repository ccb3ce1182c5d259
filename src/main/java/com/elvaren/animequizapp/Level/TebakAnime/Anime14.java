/*
 * Runs one quiz screen where the player types an anime title, with paid hints backed by three ad
 * providers. onCreate must run first: it binds every view, starts the Facebook Audience Network,
 * Unity Ads and AdMob SDKs, loads their banners, interstitials and rewarded videos, builds two
 * reusable clue dialogs and sets all click handlers. A correct answer writes a status row to the
 * SQLite table level1, shows the Facebook interstitial if one is loaded, and then opens a dialog
 * that leads to AllLevelanime. A rewarded video finished through any of the three providers shows
 * the video clue and swaps the help button for bvideo. onDestroy releases the ad objects and the
 * Unity listener.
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

public class Anime14 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    /**
     * bvideo and bbiasa are hidden in onCreate and made visible only once their clue has been
     * earned, so they act as buttons that reopen a clue already unlocked.
     */
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * Clue texts read from string resources in onCreate; videoBantuan is what the Facebook reward
     * callback puts in its dialog.
     */
    String biasaBantuan,videoBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;
    /**
     * Passed as the test-mode flag to UnityAds.initialize; false asks the SDK for live ads.
     */
    private Boolean testMode = false;
    /**
     * The activity itself, kept so the anonymous Facebook listeners can build toasts and dialogs,
     * since inside them this refers to the listener.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;

    /**
     * Releases the Facebook and AdMob ad objects and removes the Unity listener before the
     * superclass tears down the activity. facebookReward is set to null so later callbacks cannot
     * reach a destroyed ad.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /**
     * Sets up the whole screen in order: views, then ad SDKs and their ads, then the prebuilt clue
     * dialogs, then the click handlers that rely on all of them.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime14);

        cek=(Button)findViewById(R.id.cek_jawaban);
        bantuan=(Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban=(EditText)findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);
        // The AllCaps filter turns typed letters into capitals, which is what lets the uppercase
        // answer comparison in the cek handler match.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        listener = new UnityAdsListener();
        // Unity events for this activity go to the UnityAdsListener instance, whose finish
        // callback grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //inisialisasi string
        videoBantuan = getString(R.string.anime_video14);
        biasaBantuan = getString(R.string.anime_biasa14);
        //buat facebook ads
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the LinearLayout with id unityBanner and requested at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so the interstitial is requested once per onCreate and the cek
        // handler only checks isAdLoaded before showing it.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        });
        facebookInters.loadAd();



        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; errors and closes leave the screen as it was, so the
        // help dialog's other fallbacks stay available.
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
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Grants the video clue: a toast, a fresh clue dialog filled with videoBantuan,
                // and a swap that shows bvideo and hides bantuan, so the help dialog cannot be
                // opened again on this screen.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                final AlertDialog alertDialog = dialogBuilder.create();
                LayoutInflater inflater = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                @SuppressLint("RestrictedApi") View dialogView = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));

                // The decor view is made transparent so only the inflated layout's own drawing
                // shows around the dialog content.
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(dialogView);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
                TextView btampil = (TextView) dialogView.findViewById(R.id.nama_karakter);
                Button tutup = (Button) dialogView.findViewById(R.id.tutup);

                btampil.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        facebookReward.loadAd();
        //akhir fb

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Anime14.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // The AdMob rewarded instance reports to this activity, so a granted reward arrives in
        // onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Plain clue dialog built once and shared by the bbiasa button and the help dialog's
        // beli_biasa button, so both show the same view and dismiss the same dialog.
        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(Anime14.this);
        final AlertDialog alertdialogbiasa = builderbiasa.create();
        LayoutInflater bantuanbiasa = getLayoutInflater();
        @SuppressLint("RestrictedApi") final View hbiasa =bantuanbiasa.inflate(R.layout.dialog_clue_biasa,findViewById(R.id.biasa_root));
        alertdialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertdialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertdialogbiasa.setCancelable(true);
        alertdialogbiasa.setView(hbiasa);

        // Video clue dialog built once for the bvideo button; the three reward callbacks build
        // their own dialog instead of reusing this one.
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime14.this);
        final AlertDialog alertdialogvideo = buildervideo.create();
        LayoutInflater bantuanvideo = getLayoutInflater();
        final View hvideo =bantuanvideo.inflate(R.layout.dialog_clue_video,findViewById(R.id.video_root));
        alertdialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertdialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertdialogvideo.setCancelable(true);
        alertdialogvideo.setView(hvideo);


        // Reopens the earned video clue; the text and the close listener are set again on each
        // click, which overwrites the same views and leaves the result unchanged.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView btampil = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                btampil.setText(getResources().getString(R.string.anime_video14));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertdialogvideo.dismiss();
                    }
                });
                alertdialogvideo.show();
            }
        });
        // Reopens the earned plain clue in the shared dialog, filling it from the anime_biasa14
        // resource.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView btampil = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                btampil.setText(getResources().getString(R.string.anime_biasa14));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertdialogbiasa.dismiss();
                    }
                });
                alertdialogbiasa.show();
            }
        });


        // Each press builds and shows a new help dialog; its two buttons are looked up on the
        // inflated view, which exists before show, and each handler closes this particular dialog.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime14.this);
                final AlertDialog alertDialog = builder.create();
                LayoutInflater inflater = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                @SuppressLint("RestrictedApi") View view = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(view);
                alertDialog.show();


                Button beli_video =(Button) view.findViewById(R.id.video_bantuan);
                Button beli_biasa =(Button) view.findViewById(R.id.beli_jawaban);
                beli_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Provider order is Facebook rewarded first, then the Unity
                        // "rewardedVideo" placement, then AdMob rewarded, then a toast. The help
                        // dialog is closed only when an ad is actually shown, so the user can try
                        // again from the same dialog.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            alertDialog.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime14.this,"rewardedVideo");
                            alertDialog.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            alertDialog.dismiss();
                        }else{
                            Toast.makeText(Anime14.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                    }
                }
                });
                // The plain clue needs no ad: it reveals bbiasa for later reuse, opens the shared
                // clue dialog and closes the help dialog. Unlike the video path, bantuan stays
                // visible.
                beli_biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView btampil = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        btampil.setText(getResources().getString(R.string.anime_biasa14));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertdialogbiasa.dismiss();
                            }
                        });
                        alertdialogbiasa.show();
                        alertDialog.dismiss();

                    }
                });
           }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // trim removes leading and trailing whitespace only, so " HIGH SCHOOL DXD "
                // becomes "HIGH SCHOOL DXD" before the comparison.
                final String hasil_jawaban = jawaban.getText().toString().trim();

                // The success dialog is not cancelable, so back or an outside tap cannot close it
                // and lanjut is the only way out.
                AlertDialog.Builder builderbenar = new AlertDialog.Builder(Anime14.this);
                final AlertDialog alertdialogbenar =builderbenar.create();
                LayoutInflater benar = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertdialogbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layoutview = benar.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));

                alertdialogbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertdialogbenar.setCancelable(false);
                alertdialogbenar.setView(layoutview);

                // The gravity is written into the window's attribute object before show, so the
                // dialog opens centred.
                WindowManager.LayoutParams wmlp = alertdialogbenar.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button lanjut = (Button) layoutview.findViewById(R.id.next);
                // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes this
                // screen, so it does not stay on the back stack.
                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent buka = new Intent(Anime14.this,AllLevelanime.class);
                        alertdialogbenar.dismiss();
                        buka.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(buka);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                // Custom toast built from dialog_salah, shown when the answer does not match.
                final View salah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                @SuppressLint("RestrictedApi") final Toast toast = new Toast(Anime14.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                final View hampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                @SuppressLint("RestrictedApi") final Toast toast1 = new Toast(Anime14.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match. Typed letters match because of the AllCaps filter,
                // and leading or trailing spaces are trimmed, but a doubled space still counts as
                // wrong.
                if( hasil_jawaban.equals("HIGH SCHOOL DXD")   ){

                    // Writes to table level1 the row whose id is '15': status becomes "true", and
                    // id and nama are set to the same "15". If no such row exists, update changes
                    // nothing and no row is added. The database is closed right after the single
                    // write.
                    SQLiteDatabase sqldb1 = new DBHelper1(Anime14.this).getWritableDatabase();
                    ContentValues values01 = new ContentValues();
                    values01.put("id", "15");
                    values01.put("nama", "15");
                    values01.put("status", "true");
                    String selection01 = "id='15'";
                    sqldb1.update("level1", values01, selection01, null);
                    sqldb1.close();

                    // The interstitial appears only if Facebook finished loading it by now; the
                    // success dialog is shown either way.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    alertdialogbenar.show();
                }else
                {
                    // A wrong answer only shows the toast; the typed text stays in the field for
                    // another try.
                    toast.show();

                }

            }
        });

    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit; its only caller is onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward: runs the same grant as the Facebook completion callback, showing the
     * anime_video14 clue, revealing bvideo and hiding bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime14.this);
        final AlertDialog alertdialogvideo = buildervideo.create();
        LayoutInflater bantuanvideo = getLayoutInflater();
        alertdialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo =bantuanvideo.inflate(R.layout.dialog_clue_video,findViewById(R.id.video_root));
        alertdialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertdialogvideo.setCancelable(true);
        alertdialogvideo.setView(hvideo);


        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView btampil = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        btampil.setText(getResources().getString(R.string.anime_video14));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertdialogvideo.dismiss();
            }
        });
        alertdialogvideo.show();

    }

    @Override
    public void onRewardedVideoStarted() {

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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Receives Unity Ads events for this activity; only the finish callback acts, the others are
     * empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; a skipped or failed video returns at once.
            // The placement id in s is not checked, so a completed video from any placement
            // counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime14.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime14.this);
            final AlertDialog alertdialogvideo = buildervideo.create();
            LayoutInflater bantuanvideo = getLayoutInflater();
            alertdialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo =bantuanvideo.inflate(R.layout.dialog_clue_video,findViewById(R.id.video_root));
            alertdialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            alertdialogvideo.setCancelable(true);
            alertdialogvideo.setView(hvideo);

            // The same swap as the other reward paths: bvideo becomes the way to reopen the clue
            // and bantuan disappears.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView btampil = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            btampil.setText(getResources().getString(R.string.anime_video14));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertdialogvideo.dismiss();
                }
            });
            // Unity may report the finish while the activity is closing; showing a dialog on a
            // finishing activity can throw a window token error, so the dialog is skipped then.
            // The toast and button swap above still run.
            if(!isFinishing())
                alertdialogvideo.show();

        }
    }

}
