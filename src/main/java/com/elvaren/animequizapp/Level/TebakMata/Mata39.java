/*
 * Runs one quiz level in which the player types a name and taps the check button to have it
 * compared with a fixed set of accepted spellings. A correct answer marks row '40' of the "level"
 * table as unlocked through DBHelper3, may show a Facebook interstitial, and opens a dialog whose
 * Next button returns to AllLevelMata. The help button offers two ways to get a clue. One is a
 * rewarded video from Facebook, Unity or AdMob, and any of their reward callbacks reveals the
 * video-clue button and hides help. The other directly reveals the plain-clue button. The ad
 * objects created in onCreate are shared with the reward callbacks and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Mata39 extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen an earned
     * clue, and both start hidden in onCreate until a reward or the buy path reveals them.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;

    /**
     * These are filled from string resources in onCreate. Only the Facebook reward callback reads
     * them; the Unity and AdMob paths and the bvideo handler look the same resources up again.
     */
    String videoBantuan,biasaBantuan,animeBantuan;

    /**
     * Passed as the test-mode flag to UnityAds.initialize; false requests live ads.
     */
    private Boolean testMode = false;
    // Facebook
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Field initialisers run after the superclass constructor, so this reference to the activity
     * is set before onCreate uses it for the Facebook ads and the Facebook reward dialog.
     */
    private Context mContext = Mata39.this;

    // AdMob
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Of the four callbacks, only onUnityAdsFinish does anything. Readiness is instead polled with
     * UnityAds.isReady at the moment the player asks for a clue.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The clue is granted only for a completed view, not for every finishState Unity
            // reports.
            Toast.makeText(Mata39.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // A fresh dialog is built for each reward, independent of the reusable one that
            // onCreate wires to bvideo.
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata39.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Revealing bvideo lets the player reopen this clue later without watching another ad,
            // and hiding bantuan removes the route to a second ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime39));
            namaKarakter.setText(getResources().getString(R.string.mata_video39));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // Showing a dialog after the activity starts finishing would attach it to a dead
            // window, so on that path only the toast and the button changes take effect.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener before the activity is torn down. The Facebook rewarded reference is
     * also cleared.
     */
    @Override
    protected void onDestroy() {
        // Each destroy is guarded because the matching ad object may be null.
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
        // UnityAds listener registration is static, so the listener must be removed here, or the
        // SDK would keep calling into this finished activity.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata39);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps turns typed letters into capitals, which the comparisons in the cek handler rely
        // on. For example, typing "nendo riki" arrives there as "NENDO RIKI" and is accepted.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        listener = new UnityAdsListener();
        // Registers the listener at initialisation, so onUnityAdsFinish receives the result of the
        // "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(Mata39.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video39);
        biasaBantuan = getString(R.string.mata_biasa39);
        animeBantuan = getString(R.string.mata_anime39);

        // Facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the LinearLayout whose id is unityBanner and loaded
        // straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.unityBanner);
        bannerLayout.addView(adFacebook);
        adFacebook.loadAd();

        // Every interstitial callback is empty. The ad is requested once here and shown only on a
        // correct answer, and only if isAdLoaded reports true at that moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // The Facebook rewarded ad is requested once here. Its completion callback is the Facebook
        // route to granting the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // Grants the same clue as the Unity and AdMob reward paths, but reads the anime
                // and clue text from the fields filled above.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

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

        facebookReward.loadAd();

        // Both clue buttons stay hidden until the player earns or buys a clue through the help
        // dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        // The reference is then replaced by the banner declared in the layout under id baner.
        // loadAd and the destroy in onDestroy therefore act on that layout view.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInterstitial);

        // This activity is the AdMob listener, so onRewarded below grants the clue for this
        // network.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This dialog and the plain-clue dialog below are built once and reused. Repeated taps on
        // bvideo or bbiasa re-show the same dialog instead of creating new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts and the close listener are set again on every tap. This is harmless
                // because the values do not change.
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.mata_anime39));
                namaKarakter.setText(getResources().getString(R.string.mata_video39));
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
                // Only the character line is set, so the anime line of the plain-clue dialog keeps
                // whatever its layout defines.
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.mata_biasa39));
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
                // A new help dialog is created on each tap. Its own buttons dismiss it only after
                // handing off to an ad or to the plain clue.
                final AlertDialog builder = new AlertDialog.Builder(Mata39.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button videoBantuanButton = (Button)h.findViewById(R.id.video_bantuan);
                Button beliButton = (Button)h.findViewById(R.id.beli_jawaban);

                videoBantuanButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video has priority, with Unity's "rewardedVideo"
                        // placement and then AdMob as fallbacks. The help dialog closes only when
                        // an ad is actually shown, so the player can tap again after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata39.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata39.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The buy path reveals bbiasa and shows the plain clue without any ad. Unlike the
                // video path, it leaves bantuan visible, so help can be reopened.
                beliButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.mata_biasa39));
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim drops only leading and trailing whitespace. The two name parts must
                // therefore be separated by exactly one space: "NENDO  RIKI" with two spaces falls
                // through to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata39.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the Next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(h);
                // The attributes object is changed in place, which centres the dialog window when
                // it is shown.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();

                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the level list; CLEAR_TOP finishes this activity and the old list.
                        Intent i = new Intent(Mata39.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Both feedback toasts are built on every check, although at most one of them is
                // shown.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata39.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Mata39.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hampir);
                toast1.setDuration(toast.LENGTH_SHORT);

                // Eight strings are accepted: each of the two name orders, with the family part
                // spelled NENDOU or NENDO and the given part RIKI or RIKKI. Input arrives already
                // uppercased by the AllCaps filter.
                if(jawab.equals("NENDOU RIKI") || jawab.equals("RIKI NENDOU") || jawab.equals("NENDO RIKI") || jawab.equals("RIKI NENDO")
                        || jawab.equals("NENDOU RIKKI") || jawab.equals("RIKKI NENDOU") || jawab.equals("NENDO RIKKI") || jawab.equals("RIKKI NENDO")){
                    // Unlocking is an update of the existing row with id '40'. If no such row
                    // exists, update changes zero rows and nothing is inserted. The id and nama
                    // columns are rewritten with the same value "40".
                    DBHelper3 dbHelper = new DBHelper3(Mata39.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "40");
                    values.put("nama", "40");
                    values.put("status", "true");
                    db.update("level", values, "id='40'", null);
                    db.close();

                    // Facebook
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else if(jawab.equals("RIKI") || jawab.equals("NENDOU") || jawab.equals("RIKKI") || jawab.equals("NENDO")) {
                    toast1.show();
                }else {
                    toast.show();
                }
            }
        });
    }

    private void loadReward(){
        // Called only from onCreate, so the AdMob rewarded ad is requested once per activity
        // instance.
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

    /**
     * AdMob's video-completed event does nothing here; the clue is granted in onRewarded, which
     * fires on the reward event.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Mirrors the Unity and Facebook grant paths: it shows a fresh video-clue dialog, reveals
        // bvideo and hides bantuan.
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.mata_anime39));
        namaKarakter.setText(getResources().getString(R.string.mata_video39));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // The same finishing check as in the Unity callback keeps the dialog off a window that is
        // going away.
        if (!isFinishing()) {
            buildervideo.show();
        }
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
}
