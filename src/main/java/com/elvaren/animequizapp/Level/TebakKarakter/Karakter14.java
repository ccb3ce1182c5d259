/*
 * One quiz level screen: the player types a character's name, and the answer SAITAMA unlocks the
 * row with id 15 in the level table and opens a success dialog that leads back to the level list.
 * A help dialog offers two kinds of clue. One is a video clue, unlocked by a rewarded ad from
 * Facebook Audience Network, Unity Ads or Google Mobile Ads. The other is a plain clue, shown at
 * once. Each of the three reward callbacks builds the same video-clue dialog, shows bvideo and
 * hides bantuan, so these button fields hold which clues are unlocked. onCreate sets up views, ads
 * and dialogs, and onDestroy releases the ads.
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

/**
 * The activity is itself the Google rewarded-video listener, registered in onCreate. This is why
 * the Google reward callbacks below are members of the activity.
 */
public class Karakter14 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * All three are read once in onCreate from string resources. Only the Facebook reward path
     * reads kunciBantuan and videoBantuan; the other paths look the same resources up again.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adFacebook;

    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    /**
     * The field is set when the object is built. Anonymous listeners in onCreate use it as the
     * activity context, because inside them "this" is the listener.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;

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
     * Google calls this when the user has earned the reward. A new clue dialog is inflated on each
     * call, not the one built in onCreate.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        android.view.View hindex = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog dialogvideo;
        dialogvideo = buildervideo.create();
        // Called on the freshly created dialog before setView and show, while the window has no
        // content yet.
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the dialog window background transparent, so only the inflated layout draws.
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hindex);
        // From now on the video clue can be reopened through bvideo. Hiding bantuan stops the help
        // dialog from being offered again on this screen.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime, karakter;
        Button tutup;
        anime = (TextView) hindex.findViewById(R.id.nama_anime);
        karakter = (TextView) hindex.findViewById(R.id.nama_karakter);
        tutup = (Button) hindex.findViewById(R.id.tutup);
        // The first text field gets the kunci string and the second the video string. This is the
        // same pairing the other reward paths and the bvideo button use.
        anime.setText(getResources().getString(R.string.karakter_kunci14));
        karakter.setText(getResources().getString(R.string.karakter_video14));
        tutup.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                dialogvideo.dismiss();
            }
        });
        dialogvideo.show();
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
     * The Facebook and Google ad objects and the Unity listener are released here, before
     * super.onDestroy. The null checks skip any object that was never created.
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
        // The ad objects are released before the superclass teardown runs.
        super.onDestroy();
    }

    /**
     * This is an inner, non-static class so it can reach the activity's views and resources. Only
     * onUnityAdsFinish acts. It opens the clue only when finishState is COMPLETED.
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
            // Skipped or errored plays return here, so no clue is granted for them.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Karakter14.this is needed because, inside the inner class, "this" is the listener.
            Toast.makeText(Karakter14.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder buildervideo = new AlertDialog.Builder(Karakter14.this);
            LayoutInflater inflater = getLayoutInflater();
            android.view.View hindex = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            final AlertDialog dialogvideo;
            dialogvideo = buildervideo.create();
            dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialogvideo.setCancelable(true);
            dialogvideo.setView(hindex);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView anime, karakter;
            Button tutup;
            anime = (TextView) hindex.findViewById(R.id.nama_anime);
            karakter = (TextView) hindex.findViewById(R.id.nama_karakter);
            tutup = (Button) hindex.findViewById(R.id.tutup);
            anime.setText(getResources().getString(R.string.karakter_kunci14));
            karakter.setText(getResources().getString(R.string.karakter_video14));
            tutup.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(android.view.View v) {
                    dialogvideo.dismiss();
                }
            });
            // The ad can finish after the activity has started finishing. Showing a dialog on a
            // finishing activity can fail, so the show is skipped then.
            if (!isFinishing()) {
                dialogvideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter14);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // The filter changes every inserted character to upper case, including pasted text.
        // Because of this, the exact match in the check handler does not depend on the keyboard's
        // case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The listener must exist before initialize, since Unity Ads reports every finished
        // placement to it.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video14);
        biasaBantuan = getString(R.string.karakter_biasa14);
        kunciBantuan = getString(R.string.karakter_kunci14);
        // The Audience Network SDK is initialized before any Facebook ad object is created below.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added as a child of the layout container with id unityBanner and
        // then loaded.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // The Facebook interstitial listener reacts to no events. The ad is only checked with
        // isAdLoaded in the answer handler.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener intersListener = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(intersListener);
        facebookInters.loadAd();
        // The Facebook rewarded video is loaded once here. Its completion callback grants the
        // video clue in the same way as onRewarded.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // mContext stands in for the activity, because "this" here is the anonymous
                // listener.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder buildervideo = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = getLayoutInflater();
                android.view.View hindex = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                final AlertDialog dialogvideo;
                dialogvideo = buildervideo.create();
                dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogvideo.setCancelable(true);
                dialogvideo.setView(hindex);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime, karakter;
                Button tutup;
                anime = (TextView) hindex.findViewById(R.id.nama_anime);
                karakter = (TextView) hindex.findViewById(R.id.nama_karakter);
                tutup = (Button) hindex.findViewById(R.id.tutup);
                // The cached fields hold the same karakter_kunci14 and karakter_video14 strings
                // that the other reward paths fetch.
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(android.view.View v) {
                        dialogvideo.dismiss();
                    }
                });
                dialogvideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardAdListener);
        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears after a completed rewarded ad, and bbiasa
        // after the plain-clue option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // Google Mobile Ads is initialized with the app id from the app_iklan resource.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the banner found in the layout by R.id.baner. This is the
        // view that receives the request below and that onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Inter Iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The Google interstitial is loaded with the inter_iklan unit.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        //Video Iklan
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Rewarded events go to this activity's callbacks, such as onRewarded.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        //dialog bantuan video
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        android.view.View hindex = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog dialogvideo;
        dialogvideo = buildervideo.create();
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hindex);

        //dialog bantuan biasa
        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        android.view.View hindex1 = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        final AlertDialog dialogbiasa;
        dialogbiasa = builderbiasa.create();
        dialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogbiasa.setCancelable(true);
        dialogbiasa.setView(hindex1);
        // On each tap the texts are set and the close listener is attached again, then the shared
        // dialog is shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime, karakter;
                Button tutup;
                anime = (TextView) hindex.findViewById(R.id.nama_anime);
                karakter = (TextView) hindex.findViewById(R.id.nama_karakter);
                tutup = (Button) hindex.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.karakter_kunci14));
                karakter.setText(getResources().getString(R.string.karakter_video14));
                tutup.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(android.view.View v) {
                        dialogvideo.dismiss();
                    }
                });
                dialogvideo.show();
            }
        });
        // The bbiasa button is only visible after the plain-clue option has been used once. It
        // then reopens the same plain clue.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime, karakter;
                Button tutup;
                anime = (TextView) hindex1.findViewById(R.id.nama_anime);
                karakter = (TextView) hindex1.findViewById(R.id.nama_karakter);
                tutup = (Button) hindex1.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.karakter_kunci14));
                karakter.setText(getResources().getString(R.string.karakter_biasa14));
                tutup.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(android.view.View v) {
                        dialogbiasa.dismiss();
                    }
                });
                dialogbiasa.show();
            }
        });
        // A new help dialog is built on every tap. Its two buttons are wired after show, and each
        // dismisses this dialog instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter14.this);
                LayoutInflater inflater = getLayoutInflater();
                final AlertDialog dialog;
                dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                android.view.View hindex = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hindex);
                // setView was called before show, so the inflated view is already in place for the
                // findViewById calls that follow.
                dialog.show();
                Button video, beli;
                video = hindex.findViewById(R.id.video_bantuan);
                beli = hindex.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The Facebook rewarded ad is tried first, then the Unity placement
                        // "rewardedVideo", then the Google rewarded video. The help dialog is
                        // dismissed only when an ad actually starts, so the player can tap again
                        // after the "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            dialog.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter14.this, "rewardedVideo");
                                dialog.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(Karakter14.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                // The plain clue is shown right away and bbiasa is revealed for later use. bantuan
                // stays visible on this path, unlike the reward paths.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime, karakter;
                        Button tutup;
                        anime = (TextView) hindex1.findViewById(R.id.nama_anime);
                        karakter = (TextView) hindex1.findViewById(R.id.nama_karakter);
                        tutup = (Button) hindex1.findViewById(R.id.tutup);
                        anime.setText(getResources().getString(R.string.karakter_kunci14));
                        karakter.setText(getResources().getString(R.string.karakter_biasa14));
                        tutup.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(android.view.View v) {
                                dialogbiasa.dismiss();
                            }
                        });
                        dialogbiasa.show();
                        // The help dialog is dismissed after the clue dialog is shown, so the clue
                        // stays on screen.
                        dialog.dismiss();
                    }
                });
            }
        });

        // On each tap the success dialog and the toasts are built again from the current input.
        // Only one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means leading and trailing spaces never decide the result. An empty
                // field gives an empty string, which falls to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter14.this);
                final AlertDialog dialog;
                dialog = builder.create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                android.view.View hindex = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                dialog.setCancelable(false);
                dialog.setView(hindex);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next;
                next = hindex.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter14.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The toast built from dialog_salah is the one shown when the answer is wrong.
                android.view.View hindex1 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast;
                toast = new Toast(Karakter14.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hindex1);
                toast.setDuration(Toast.LENGTH_SHORT);
                android.view.View hindex2 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2;
                toast2 = new Toast(Karakter14.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(hindex2);
                toast2.setDuration(Toast.LENGTH_SHORT);
                // The comparison is exact and case-sensitive. The AllCaps filter set in onCreate
                // uppercases typed letters, and surrounding spaces are trimmed, so "SAITAMA " with
                // a trailing space counts as right.
                if (jawab.equals("SAITAMA")) {
                    SQLiteDatabase db;
                    ContentValues cv;
                    // The update targets the row whose id is "15" and writes status "true", which
                    // unlocks that level. If no such row exists, SQLite changes nothing and no
                    // error is raised.
                    String tabelDB = "level";
                    DBHelper dbhelper = new DBHelper(Karakter14.this);
                    // A writable database is opened on each correct answer and closed right after
                    // the single update.
                    db = dbhelper.getWritableDatabase();
                    cv = new ContentValues();
                    String sQlvl2 = "15";
                    cv.put("id", sQlvl2);
                    cv.put("nama", sQlvl2);
                    cv.put("status", "true");
                    String where = "id='" + sQlvl2 + "'";
                    db.update(tabelDB, cv, where, null);
                    db.close();
                    // The Facebook interstitial is shown only if it has loaded. The success dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toast.show();
                }
            }
        });


    }

    /**
     * The Google rewarded video is requested with the reward_iklan unit. This method is called
     * only from onCreate, so each instance of the screen makes one request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
}
