/*
 * Runs one level of a guess-the-character quiz. The player types a name; a right answer marks the
 * next level's row as unlocked in the local SQLite database, then a dialog that cannot be
 * cancelled leads back to the level list. A help button opens a dialog offering either a rewarded
 * video or a written clue with no ad. A completed video from Facebook Audience Network, Unity Ads
 * or AdMob reveals the video clue and swaps the help button for a clue button that can reopen it.
 * onCreate loads the banners, interstitials and rewarded ads, builds the reusable clue dialogs and
 * wires every button, and onDestroy releases the ad objects and the Unity listener.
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
 * Implements the AdMob rewarded listener itself, so the rewardedVideoAd set up in onCreate reports
 * its reward to onRewarded in this class.
 */
public class Karakter58 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen a
     * clue the player has already earned, so onCreate hides both until then.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private InterstitialAd facebookInters;
    private com.facebook.ads.AdView adFacebook;
    private RewardedVideoAd facebookReward;
    /**
     * Filled from this level's string resources in onCreate. Only the Facebook completion handler
     * reads these fields; the other handlers fetch the same resources again themselves.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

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
        /** Instance viewnya disini **/
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentView(R.layout.karakter58);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps turns typed letters to upper case, which is why every answer check below
        // compares only against upper-case strings.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        /** Inisialisasi Unity Ads utk rewarded video **/
        unityAdsListener = new UnityAdsListener();
        // Completed or skipped Unity videos for the "rewardedVideo" placement come back through
        // unityAdsListener.onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video58);
        biasaBantuan = getString(R.string.karakter_biasa58);
        kunciBantuan = getString(R.string.karakter_kunci58);
        // Audience Network is initialised before the Facebook banner, interstitial and rewarded
        // objects below are created.
        AudienceNetworkAds.initialize(this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner, and it is loaded only
        // after it has been attached.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(Karakter58.this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so this ad is used only through the isAdLoaded check made after
        // a right answer.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();


        // This is the first choice for the help video. Each completed view builds a new clue
        // dialog in onRewardedVideoCompleted below.
        facebookReward = new com.facebook.ads.RewardedVideoAd(Karakter58.this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }

            @Override
            public void onRewardedVideoCompleted() {
                // A finished Facebook video earns the clue. The handler shows a toast and then
                // builds and shows a new video-clue dialog.
                Toast.makeText(Karakter58.this.mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(Karakter58.this.mContext).create();
                LayoutInflater inflat = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflat.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Showing bvideo and hiding bantuan lets the player reopen the earned clue without
                // another ad and removes the way to ask for more help.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();

                    }
                });

                buildervideo.show();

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
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only a completed rewarded video shows bvideo, and only
        // the written-clue button in the help dialog shows bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        /** AdMob utk menampilkan iklan **/
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        /** Banner yg disediakan di activity ini **/
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the banner declared in the layout, and that view is the one that
        // loads the request below and is destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest requestBaner = new AdRequest.Builder().build();
        adView.loadAd(requestBaner);

        /**Interstitial yg disediakan di activity ini **/
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        /**Reawarded Video yg disediakan di activity ini**/
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This dialog is built once and reused by every bvideo tap. The reward handlers build
        // their own dialogs instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter58.this).create();
        LayoutInflater inflat = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflat.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // builderbiasa and its view are shared by the bbiasa button and the help dialog's
        // written-clue button, so both show the same dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter58.this).create();
        final LayoutInflater inflat2 = getLayoutInflater();
        final View hbiasa = inflat2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        /** Bantuan jawaban dgn membuka video **/
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are set again from resources on every tap. Setting a new close
                // listener replaces the previous one rather than adding another.
                TextView nama = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama.setText(getResources().getString(R.string.karakter_kunci58));
                karakter.setText(getResources().getString(R.string.karakter_video58));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });

        /** Bantuan jawaban dgn melihat biasa **/
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                nama.setText(getResources().getString(R.string.karakter_kunci58));
                karakter.setText(getResources().getString(R.string.karakter_biasa58));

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
            public void onClick(View v) {
                // The help dialog is built anew on every tap of bantuan, and its two buttons are
                // wired after it is shown.
                final AlertDialog builder = new AlertDialog.Builder(Karakter58.this).create();
                LayoutInflater inflat = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflat.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button video = hbantuan.findViewById(R.id.video_bantuan);
                Button jawaban = hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, Unity is the fallback and AdMob comes last. The
                        // help dialog closes only when an ad actually starts, so the player can tap
                        // again after the toast.
                        if (!facebookReward.isAdLoaded()) {
                            // "rewardedVideo" is the Unity placement id; the same string is passed
                            // to UnityAds.show so the ready check and the shown ad match.
                            if (!UnityAds.isReady("rewardedVideo")) {
                                if (rewardedVideoAd.isLoaded()) {
                                    rewardedVideoAd.show();
                                    builder.dismiss();
                                } else {
                                    Toast.makeText(Karakter58.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                UnityAds.show(Karakter58.this, "rewardedVideo");
                                builder.dismiss();
                            }
                        } else {
                            facebookReward.show();
                            builder.dismiss();
                        }
                    }
                });

                jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The written clue costs no ad. bbiasa stays visible afterwards so the
                        // clue can be reopened, while bantuan stays visible too, so a video clue
                        // can still be earned later.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        nama.setText(getResources().getString(R.string.karakter_kunci58));
                        karakter.setText(getResources().getString(R.string.karakter_biasa58));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();

                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes after the written clue is shown, leaving only the
                        // clue on screen.
                        builder.dismiss();

                    }

                });

            }
        });

        /** Cek jawaban. Kirim pesan arah jawaban / lanjut ke soal berikutnya**/
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops leading and trailing spaces only: "  RYU YAMADA " becomes "RYU
                // YAMADA" and matches, while "RYU  YAMADA" with two inner spaces does not.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every tap but shown only for a right answer. It
                // is centred and cannot be cancelled, so the back key cannot close it.
                final AlertDialog build = new AlertDialog.Builder(Karakter58.this).create();
                LayoutInflater inflat = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                build.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View v1 = inflat.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                build.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                build.setCancelable(false);
                build.setView(v1);
                build.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button selanjutnya = v1.findViewById(R.id.next);
                selanjutnya.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Karakter58.this, AllLevelkarakter.class);
                        build.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, every
                        // activity above it is removed and it comes to the top instead of a second
                        // copy stacking up.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both custom toasts are prepared on every tap; at most one of them is shown,
                // depending on how close the answer was.
                LayoutInflater inflaterHampir = getLayoutInflater();
                View viewhampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Karakter58.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(viewhampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterGagal = getLayoutInflater();
                View viewgagal = inflaterGagal.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Karakter58.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(viewgagal);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive after trimming. Only these four name orders
                // and spellings count, so a stray inner space counts as wrong.
                if (jawab.equals("YAMADA RYUU") || jawab.equals("RYUU YAMADA") || jawab.equals("YAMADA RYU") || jawab.equals("RYU YAMADA")) {
                    // Solving this level unlocks the next one: the row whose id is '59' gets
                    // status "true". If no such row exists, update changes nothing and adds no
                    // row.
                    DBHelper dbHelper = new DBHelper(Karakter58.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "59");
                    values.put("nama", "59");
                    values.put("status", "true");
                    db.update("level", values, "id='59'", null);
                    // The helper is closed right after the single update, so no database handle
                    // outlives the tap.
                    dbHelper.close();


                    /** Intercian FAN FB harus muncul setelah benar **/
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }


                    // The dialog cannot be cancelled, so its next button is the only way out. That
                    // button closes it and opens the level list afresh, finishing this activity.
                    build.show();

                } else {
                    // A single part of the name counts as almost right. "RYU" or "YAMADA" shows
                    // the near-miss toast, while "YAMADA R" or an empty field shows the
                    // wrong-answer toast.
                    if (jawab.equals("YAMADA") || jawab.equals("RYUU") || jawab.equals("RYU")) {
                        toastHampir.show();
                    } else {
                        toastSalah.show();
                    }
                }
            }
        });
    }

    /**Fungsi Ad**/
    private void loadReward() {
        // Requests an AdMob rewarded video with this activity's reward unit id; in this class it
        // is called only from onCreate.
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
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter58.this).create();
        LayoutInflater inflat = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflat.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama = hvideo.findViewById(R.id.nama_anime);
        TextView karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        nama.setText(getResources().getString(R.string.karakter_kunci58));
        karakter.setText(getResources().getString(R.string.karakter_video58));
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
     * An inner class, so its finish callback can reach this activity's views, resources and
     * isFinishing.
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
            // Only a fully watched video earns the clue; a skipped or failed Unity video returns
            // here without a toast or dialog.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter58.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter58.this).create();
            LayoutInflater inflat = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflat.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama = hvideo.findViewById(R.id.nama_anime);
            TextView karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            nama.setText(getResources().getString(R.string.karakter_kunci58));
            karakter.setText(getResources().getString(R.string.karakter_video58));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();

                }
            });

            // The Unity callback can arrive after the activity has begun finishing. Showing a
            // dialog on a finishing activity can fail because its window is going away, so the
            // dialog is shown only while the activity stays.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

    }
}
