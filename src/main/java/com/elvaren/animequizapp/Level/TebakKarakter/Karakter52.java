/*
 * Runs a single quiz question. The player types an answer into an upper-cased field and checks it
 * against fixed strings. A full match records progress in the SQLite level table through DBHelper,
 * shows the Facebook interstitial if one is loaded, and opens a dialog that leads to
 * AllLevelkarakter; a partial match or a miss shows a toast instead. A help button offers either a
 * rewarded video, tried across Facebook, Unity and Google, or a direct plain clue. Each network's
 * completed-reward callback ends the same way: a success toast, a dialog with the video clue, the
 * video-clue button shown and the help button hidden. Ad objects are created in onCreate and
 * released in onDestroy.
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

public class Karakter52 extends AppCompatActivity implements  RewardedVideoAdListener {
    EditText jawaban;
    Button bantuan, cek, bvideo, bbiasa;
    /**
     * Passed as the last argument of UnityAds.initialize, so with false the Unity placements run
     * outside test mode.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts read once from resources in onCreate; kunciBantuan fills the nama_anime field of
     * every clue dialog, and the other two fill nama_karakter for the video and plain clue
     * respectively.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private android.view.View bannerView;
    /**
     * Holds the activity itself, so code inside anonymous listeners can reach it without writing
     * Karakter52.this.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the Google rewarded ad and
     * banner, and the Unity listener before the activity goes away.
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
            // Only the Facebook rewarded ad is also cleared to null after being destroyed; the
            // other fields keep their destroyed objects.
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
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the first setFilters or setVisibility call fails.
        setContentView(R.layout.karakter52);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases text as it is typed, so the answer check in the cek listener only
        // needs to compare against upper-case strings.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //unity ads
        unityAdsListener = new UnityAdsListener();

        // Registers unityAdsListener at start-up; its onUnityAdsFinish is the only place a Unity
        // rewarded ad grants the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);


        videoBantuan = getString(R.string.karakter_video52);
        biasaBantuan = getString(R.string.karakter_biasa52);
        kunciBantuan = getString(R.string.karakter_kunci52);

        // The Audience Network SDK is initialised before any Facebook AdView, InterstitialAd or
        // RewardedVideoAd is created below.
        AudienceNetworkAds.initialize(this);

        //facebook banner ads
        adFacebook = new AdView(mContext,
                getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the LinearLayout whose id is unityBanner, then loaded
        // straight away.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //facebook inters ads
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty; the interstitial is only loaded now and is shown later,
        // after a correct answer, if isAdLoaded reports true at that moment.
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
        // Of these callbacks only onRewardedVideoCompleted does anything; errors, loads and closes
        // are ignored, so a failed load simply leaves isAdLoaded false and the help button falls
        // through to Unity or Google.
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

            // Grants the video clue. A fresh dialog is built on each completion, bvideo is made
            // visible so the clue can be reopened later, and bantuan is hidden so help cannot be
            // asked for again on this screen.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View v;
                v = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(v);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime, namaKarakter;
                Button tutup;
                namaAnime = v.findViewById(R.id.nama_anime);
                namaKarakter = v.findViewById(R.id.nama_karakter);
                tutup = v.findViewById(R.id.tutup);
                // Uses the fields filled in onCreate, while the Unity and Google reward paths read
                // the same resource strings again; both give identical text.
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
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
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden: bvideo appears only after a completed rewarded video,
        // bbiasa only after the beli button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the view with id baner in the layout; that view is the one
        // loaded just below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd  = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // Google's rewarded ad reports back to this activity, so onRewarded below handles its
        // reward; loadReward starts the single load request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two clue dialogs and their views are built once and reused on every tap of bvideo,
        // bbiasa or beli, unlike the reward dialogs, which are built anew each time.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final View hbiasa;
        final AlertDialog builderbiasa;

        builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Re-fills the reused video-clue view and rebinds its close button on each tap before
        // showing it again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime, namaKarakter;
                Button tutup;

                namaAnime = hvideo.findViewById(R.id.nama_anime);
                namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci52));
                namaKarakter.setText(getResources().getString(R.string.karakter_video52));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same reuse for the plain clue: texts and the close listener are set again on each tap,
        // then builderbiasa is shown.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime, namaKarakter;
                Button tutup;
                namaAnime = hbiasa.findViewById(R.id.nama_anime);
                namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                tutup = hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci52));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa52));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is inflated and shown fresh on each tap; its two buttons are looked up
        // in the inflated view h, so doing that after show() still finds them.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter52.this).create();

                LayoutInflater inflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h;
                h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video, beli;
                video  = h.findViewById(R.id.video_bantuan);
                beli = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, then the Unity "rewardedVideo"
                        // placement, then the Google rewarded ad. The help dialog closes only when
                        // an ad actually starts, so after the toast the user can tap again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter52.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter52.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa for the rest of this screen and opens the plain clue at once;
                // nothing is checked, counted or deducted in this handler, and the help dialog is
                // closed after the clue is shown.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime, namaKarakter;
                        Button tutup;

                        namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        tutup = hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci52));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa52));

                        tutup.setOnClickListener(new View.OnClickListener() {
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

        // Each tap inflates the correct-answer dialog and both toasts before the answer is
        // compared, then shows only the one that matches the case below.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialogbenar = new AlertDialog.Builder(Karakter52.this).create();
                LayoutInflater inflaterbenar = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialogbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hb = inflaterbenar.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside touch cannot close it; the next button is
                // the only way out.
                dialogbenar.setCancelable(false);
                dialogbenar.setView(hb);
                dialogbenar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = hb.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP means that if AllLevelkarakter is already in the
                        // back stack, the activities above it, this one included, are finished
                        // rather than a new copy being stacked.
                        Intent intent = new Intent(Karakter52.this, AllLevelkarakter.class);
                        dialogbenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                View layoutsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter52.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layoutsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View layouthampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastH = new Toast(Karakter52.this);
                toastH.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastH.setView(layouthampir);
                toastH.setDuration(Toast.LENGTH_SHORT);

                // The answer must match one of these strings exactly. Case is already handled by
                // the AllCaps filter, and leading or trailing spaces are trimmed, but a doubled
                // space counts as wrong. Both name orders are accepted.
                if (jawab.equals("KEIMA KATSURAGI") || jawab.equals("KATSURAGI KEIMA")){
                    // The update writes the text "true" into status for the level row whose id is
                    // '53'; the id and nama values put are the same "53", so only status changes.
                    // If no such row exists, update affects zero rows and nothing is inserted.
                    DBHelper helper = new DBHelper(Karakter52.this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "53");
                    cv.put("nama", "53");
                    cv.put("status", "true");
                    db.update("level", cv, "id='53'", null);
                    db.close();
                    // The interstitial is shown only if it has finished loading; either way the
                    // correct-answer dialog is shown next.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialogbenar.show();
                } else if (jawab.equals("KATSURAGI") || jawab.equals("KEIMA")){
                    toastH.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Called only from onCreate, so the Google rewarded ad gets one load request per creation of
     * this activity.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Receives Unity Ads events. Only a completed ad has an effect here: it grants the video clue
     * just as the other rewarded callbacks do.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // A skipped or errored finish returns before anything is shown, so only a fully
            // watched Unity ad grants the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Same steps as the Facebook and Google reward callbacks: toast, fresh dialog with the
            // video clue, bvideo shown and bantuan hidden.
            Toast.makeText(Karakter52.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter52.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View v;
            v = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(v);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime, namaKarakter;
            Button tutup;
            namaAnime = v.findViewById(R.id.nama_anime);
            namaKarakter = v.findViewById(R.id.nama_karakter);
            tutup = v.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci52));
            namaKarakter.setText(getResources().getString(R.string.karakter_video52));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has started finishing, and showing
            // a dialog on a finishing activity can throw, so it is shown only while the activity
            // is still running.
            if (!isFinishing()){
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    /**
     * Google rewarded-ad lifecycle callbacks are left empty; the load, open, start and close
     * events change nothing on screen.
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
     * Google's reward callback: grants the video clue with the same steps as the other networks,
     * but unlike the Unity path it shows the dialog without checking isFinishing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v;
        v = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(v);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime, namaKarakter;
        Button tutup;
        namaAnime = v.findViewById(R.id.nama_anime);
        namaKarakter = v.findViewById(R.id.nama_karakter);
        tutup = v.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci52));
        namaKarakter.setText(getResources().getString(R.string.karakter_video52));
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

    /**
     * A failed Google load is ignored and no retry is made, so isLoaded stays false and the help
     * button shows the not-available toast when no other network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because the clue is granted in onRewarded above, not on completion.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

}
