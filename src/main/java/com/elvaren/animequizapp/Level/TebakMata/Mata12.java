/*
 * Runs one quiz level: the player types an answer, and it is checked against a fixed list of
 * accepted spellings. A correct answer marks row 13 of the level table through DBHelper3, may show
 * a Facebook interstitial, and opens a dialog that returns to AllLevelMata. onCreate also loads
 * banners, interstitials and rewarded videos from Facebook, Unity and AdMob. Finishing a rewarded
 * video on any of the three leads to the same clue dialog, reveals the video-clue button and hides
 * the help button. A second path needs no ad: it shows a plain clue and reveals its own button.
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

/**
 * Implementing the AdMob RewardedVideoAdListener makes this activity the callback target for the
 * AdMob rewarded video, so onRewarded below is where that network grants the clue.
 */
public class Mata12 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * jawaban is the answer field and cek checks it. bvideo reopens the video clue after a reward,
     * bbiasa reopens the plain clue, and bantuan opens the help choice.
     */
    EditText jawaban;
    Button cek;
    Button bvideo,bbiasa,bantuan;
    private AdView adFacebook;
    /**
     * These clue texts are read once in onCreate and used only by the Facebook reward dialog. The
     * other clue paths read the same string resources again each time.
     */
    String videoBantuan,biasaBantuan,animeBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Passed to UnityAds.initialize; false requests live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * The field initializer captures the activity itself. The anonymous Facebook listeners need it
     * because inside them "this" is the listener, not a Context.
     */
    private Context mContext = this;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was handed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Releases the Facebook and AdMob ad objects and the Unity listener before the activity is
        // torn down. Only the Facebook rewarded reference is cleared afterwards.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata12);

        cek =  findViewById(R.id.cek_jawaban);
        bantuan =  findViewById(R.id.help);
        bvideo =  findViewById(R.id.clue);
        jawaban =  findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Typed text is forced to upper case, so every answer constant below must also be upper
        // case. The answer is trimmed, so leading or trailing spaces do not make it count as wrong.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        unityAdsListener = new UnityAdsListener();
        // The listener passed here receives every Unity placement event; onUnityAdsFinish in the
        // inner class is where a finished video grants the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.mata_video12);
        biasaBantuan = getString(R.string.mata_biasa12);
        animeBantuan = getString(R.string.mata_anime12);

        // Facebook
        AudienceNetworkAds.initialize(this);

        // facebook banner
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the container whose id is unityBanner, so that container
        // holds the Facebook banner rather than a Unity one.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // end facebook banner

        // facebook interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad only matters when a correct answer finds it
        // already loaded, and a failed load simply leaves isAdLoaded false.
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
        // end interstitial ad

        // facebook reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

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

            // Facebook grants the clue here. It builds a fresh dialog from the clue_video layout,
            // fills it from the fields loaded earlier, shows bvideo and hides bantuan, so the clue
            // can be reopened without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //This is the layout XML file that defines your dialog layout
                View layout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(layout);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = (TextView) layout.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) layout.findViewById(R.id.nama_karakter);
                Button tutup = layout.findViewById(R.id.tutup);
                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // The reward callback can arrive after the player has left the screen. A dialog
                // shown on a finishing activity has no usable window, so it is skipped in that
                // case.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        // The load is asynchronous; until it finishes, isAdLoaded stays false and the help dialog
        // falls through to Unity or AdMob.
        facebookReward.loadAd();
        // end facebook reward

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //ad mob
        // Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // Iklan
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adrequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adrequest);
        // Iklan
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //dialog bantuan video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //This is the layout XML file that defines your dialog layout
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //end dialog bantuan video
        //dialog bantuan biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        //This is the layout XML file that defines your dialog layout
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //end dialog bantuan biasa

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are found inside hvideo, the dialog's own inflated layout, not the
                // activity layout, because the clue text views exist only there.
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.mata_anime12));
                karakter.setText(getResources().getString(R.string.mata_video12));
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
                // Only the character text is set on this path; nama_anime keeps whatever the
                // clue_biasa layout defines.
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.mata_biasa12));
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
                // The help dialog is created anew on each press, with two choices: watch a video
                // or take the plain clue.
                final AlertDialog builder = new AlertDialog.Builder(Mata12.this).create();
                LayoutInflater inflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //This is the layout XML file that defines your dialog layout
                View layout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(layout);
                // The dialog is shown before its buttons get listeners. That works because the
                // views already exist in the inflated layout and the listeners only need to be in
                // place before a tap.
                builder.show();
                Button video = (Button) layout.findViewById(R.id.video_bantuan);
                Button biasa = (Button) layout.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // AdMob. If none is ready, the help dialog stays open and a toast asks the
                        // player to try later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata12.this,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata12.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // This option needs no ad. It reveals bbiasa and opens the shared plain clue at
                // once, and unlike the reward paths it leaves bantuan visible.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.mata_biasa12));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is closed after the clue dialog is shown, so the clue
                        // ends up as the only dialog on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        // next level
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming removes only the outer spaces; inner spacing must match exactly. For
                // example, "LELOUCH  LAMPEROUGE" with two spaces matches no accepted string and
                // falls to the wrong-answer toast.
                String text_jawaban = jawaban.getText().toString().trim();
                // The success dialog is built on every check, even for a wrong answer, but it is
                // shown only in the correct branch. It cannot be cancelled, so Next is the only
                // way out of it.
                final AlertDialog dialog = new AlertDialog.Builder(Mata12.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                //This is the layout XML file that defines your dialog layout
                View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(layout);
                // Centres the dialog window on screen.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so back does not return here.
                        Intent intent = new Intent(Mata12.this, AllLevelMata.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both toasts use custom layouts and are inflated again on each check. The
                // wrong-answer toast and the near-miss toast differ only in their layout.
                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Mata12.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(layoutSalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasth = new Toast(Mata12.this);
                toasth.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasth.setView(layoutHampir);
                toasth.setDuration(Toast.LENGTH_SHORT);

                // Twelve exact strings are accepted: the two first-name spellings, each paired
                // with the same set of surnames and orders. Any other input goes on to the
                // near-miss test below.
                if (text_jawaban.equals("LELUOCH LEMPEROUGE") || text_jawaban.equals("LEMPEROUGE LELUOCH") || text_jawaban.equals("LELUOCH VI BRITANNIA") || text_jawaban.equals("LELUOCH VI BRITANIA") || text_jawaban.equals("LELUOCH LAMPEROUGE") || text_jawaban.equals("LAMPEROUGE LELUOCH") ||
                        text_jawaban.equals("LELOUCH LEMPEROUGE") || text_jawaban.equals("LEMPEROUGE LELOUCH") || text_jawaban.equals("LELOUCH VI BRITANNIA") || text_jawaban.equals("LELOUCH VI BRITANIA") || text_jawaban.equals("LELOUCH LAMPEROUGE") || text_jawaban.equals("LAMPEROUGE LELOUCH"))
            {
                // A new helper and database handle are opened for each correct answer and closed
                // right after. The update sets status to "true" on the row whose id is '13'. It
                // rewrites id and nama with that same value, so repeating the correct answer
                // writes nothing new. If no such row exists, update changes nothing, since it
                // never inserts.
                DBHelper3 db = new DBHelper3(Mata12.this);
                SQLiteDatabase e = db.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("id", "13");
                values.put("nama", "13");
                values.put("status", "true");
                e.update("level", values, "id='13'", null);
                e.close();

                // The interstitial appears only if it has already loaded; otherwise the player
                // goes straight to the success dialog. Both are shown, and the ad opens in its own
                // screen over the dialog.
                if (facebookInters.isAdLoaded()) {
                    facebookInters.show();
                }
                dialog.show();
            } else if (text_jawaban.equals("LELUOCH") || text_jawaban.equals("LELOUCH") || text_jawaban.equals("LEMPEROUGE")) {
                toasth.show();
            } else {
                toast.show();
            }
            }
        });

        // end next level

    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. Success and failure arrive at
     * the empty callbacks below, so the help dialog polls isLoaded instead of reacting to them.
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

    /**
     * AdMob grants the clue here, with the same effect as the Facebook path. This path builds a
     * fresh dialog each time and reads the clue strings from resources rather than from the
     * fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata12.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //This is the layout XML file that defines your dialog layout
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        anime.setText(getResources().getString(R.string.mata_anime12));
        karakter.setText(getResources().getString(R.string.mata_video12));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        // The same guard as in the Facebook callback: the reward may arrive while the activity is
        // finishing, and then no dialog is shown.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The reward is handled in onRewarded, so completion alone does nothing here.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    // unity
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness is not tracked here; the help dialog asks UnityAds.isReady directly when the
         * video option is tapped.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; a skipped or failed video returns without a
            // reward. The placementId is not checked, so completing any placement grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata12.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata12.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //This is the layout XML file that defines your dialog layout
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            anime.setText(getResources().getString(R.string.mata_anime12));
            karakter.setText(getResources().getString(R.string.mata_video12));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // This callback can fire after the player has navigated away, so the dialog is shown
            // only while the activity is not finishing.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    //end unity

}
