/*
 * Runs one quiz screen where the player types a character's name into an uppercase-only field and
 * checks it. Clues can be revealed by watching a rewarded video or through the help dialog's
 * second button. onCreate starts the Unity, Facebook and AdMob ads, builds the reusable clue
 * dialogs and sets every click handler. Three rewarded-ad callbacks (Facebook completion, AdMob
 * onRewarded, Unity finish) each show the video clue and swap the help button for the clue button.
 * A correct answer writes status "true" to row id '3' of table level, then shows a success dialog
 * leading to AllLevelMata; a partial answer or a wrong one gets its own toast.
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
 * Implements the AdMob RewardedVideoAdListener itself, so rewardedVideoAd delivers its callbacks,
 * including onRewarded, straight to this activity.
 */
public class Mata2 extends AppCompatActivity implements RewardedVideoAdListener {

    Button cek, bvideo, bantuan, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from resources in onCreate. The Facebook reward handler shows animeBantuan
     * and videoBantuan, while the AdMob and Unity handlers read the same resource ids again.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    /**
     * Holds the activity itself so that code inside anonymous listeners, where this is the
     * listener, can still build dialogs and toasts on the activity.
     */
    private Context mContext = this;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.AdView adFacebook;

    private View bannerView;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate handed to
     * UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook and AdMob ad objects and the Unity listener before the activity is
     * torn down. facebookReward is cleared after release.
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
        if (unityAdsListener != null) {
            // UnityAds is driven through static methods, so the listener registered in onCreate
            // would otherwise stay attached after this activity is gone.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Setup order matters: views are looked up first because the ad banners, dialogs and listeners
     * below all reference them. The clue buttons start hidden and are made visible only by a
     * completed reward or by the buy path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata2);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // The filter works per keystroke, so the text in jawaban is already uppercase when the
        // check button reads it.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Initialising with the listener is what lets onUnityAdsFinish reveal the clue after a
        // Unity rewarded video.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.mata_video2);
        biasaBantuan = getString(R.string.mata_biasa2);
        animeBantuan = getString(R.string.mata_anime2);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the LinearLayout with id unityBanner and starts loading
        // right away, independent of the AdMob banner.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the only use of this ad is the isAdLoaded check
        // made when a correct answer is entered.
        InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(facebookIntersListener);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. Errors, loads and closes are ignored, so a failed
        // load just leaves isAdLoaded false and the help button falls through to Unity or AdMob.
        com.facebook.ads.RewardedVideoAdListener facebookRewardListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built on each completion rather than reusing buildervideo from
                // onCreate, because that dialog is a local of onCreate and not reachable here.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(h);
                // Swaps the help button for the clue button so the player can reopen the video
                // clue later without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView nama_anime = (TextView) h.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) h.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) h.findViewById(R.id.tutup);
                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Skips showing if the activity is finishing, since showing a dialog on a
                // finishing activity can fail with a bad window token.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(facebookRewardListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears after a completed rewarded video, and
        // bbiasa after the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initialises AdMob with the app id from app_iklan before any AdMob banner, interstitial
        // or rewarded ad is loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here adView refers to the banner declared in the layout as baner. That is the
        // banner that loads below and is destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)this.findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // This AdMob interstitial is loaded here but is not shown anywhere in this class; only the
        // Facebook interstitial is shown on a correct answer.
        interstitialAd.loadAd(interstitialAdRequest);

        // The rewarded instance gets this activity as its listener before loading, so onRewarded
        // will fire for the ad requested in loadReward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once and reused. Their views, hvideo and
        // hbiasa, are shared by every handler that opens them, so each handler refills the texts
        // before showing.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after it has been earned, setting the anime and character texts
        // again and wiring the close button to the shared dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_anime.setText(getResources().getString(R.string.mata_anime2));
                nama_karakter.setText(getResources().getString(R.string.mata_video2));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue. Only the character line is filled here; the anime line keeps
        // whatever the layout provides.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.mata_biasa2));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Builds a fresh help dialog on every click, so its buttons are wired to that click's
        // dialog instance, which they dismiss when they succeed.
        bantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata2.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // The dialog is shown before its buttons are looked up; h was inflated above, so
                // both buttons already exist.
                builder.show();
                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button beli = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. If none is ready, the help dialog
                        // stays open and a toast asks the player to retry later.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata2.this, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Mata2.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue at once with no ad. It makes bbiasa visible for later
                // reopening, shows the shared plain clue dialog and closes the help dialog;
                // bantuan stays visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.mata_biasa2));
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

        // A new success dialog and two toasts are inflated on every press, though only the one
        // matching the answer is shown.
        cek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field, or one holding only spaces, becomes "" and falls through to the
                // wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Mata2.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The success dialog is built before the answer is known, because berikut must be
                // wired before it can be shown.
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so its only exit is the next button.
                // That button closes it and starts AllLevelMata afresh; CLEAR_TOP finishes this
                // activity and the old list, so the back stack does not grow.
                dialog.setCancelable(false);
                dialog.setView(view);
                // Centres the success dialog in the window through its layout attributes.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button berikut = (Button) view.findViewById(R.id.next);
                berikut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Mata2.this, AllLevelMata.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                });

                // The wrong-answer and near-miss feedback are custom-layout toasts centred
                // vertically, not dialogs, so they vanish on their own after the short duration.
                View view1 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Mata2.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view1);
                toast.setDuration(Toast.LENGTH_SHORT);

                View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Mata2.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(viewhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Only exact, case-sensitive matches count. The AllCaps filter makes typed letters
                // uppercase, so "naruto uzumaki" still matches. Surrounding spaces are trimmed,
                // so "NARUTO UZUMAKI " matches too.
                if (jawab.equals("UZUMAKI NARUTO") || jawab.equals("NARUTO UZUMAKI")) {

                    // Opens the DBHelper3 database for writing on each correct answer and closes
                    // it right after the update.
                    DBHelper3 dbHelper = new DBHelper3(Mata2.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues nilai = new ContentValues();
                    // The update sets id, nama and status to the string "3", "3" and "true" on
                    // rows matching id='3'. If no such row exists, update changes zero rows and
                    // inserts nothing.
                    nilai.put("id", "3");
                    nilai.put("nama", "3");
                    nilai.put("status", "true");
                    db.update("level", nilai, "id='3'", null);
                    db.close();

                    // The interstitial is shown only if it finished loading; the success dialog
                    // below is shown either way.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    dialog.show();
                } else if (jawab.equals("UZUMAKI") || jawab.equals("NARUTO")) {
                    toasthampir.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video using the ad unit from reward_iklan. It is called once from
     * onCreate, after the listener is set.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * AdMob calls this when the viewer earns the reward. The RewardItem's type and amount are not
     * read: any reward reveals the video clue and swaps the help button for the clue button, as
     * the Facebook and Unity paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View h = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(h);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) h.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) h.findViewById(R.id.nama_karakter);
        Button tutup = (Button) h.findViewById(R.id.tutup);
        nama_anime.setText(getResources().getString(R.string.mata_anime2));
        nama_karakter.setText(getResources().getString(R.string.mata_video2));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // The same finishing check as in the Facebook path. The reward can arrive while the
        // activity is closing, and the dialog is skipped in that case.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * Inner, non-static class so its callback can reach the activity's buttons and resources. Only
     * onUnityAdsFinish does any work.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Runs for every placement, but returns at once unless the finish state is COMPLETED, so
         * the clue is revealed only when the video was completed.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata2.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata2.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The clue view is inflated afresh on each completed video, so the texts below are
            // always filled on a new view.
            final View h = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(h);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) h.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) h.findViewById(R.id.nama_karakter);
            Button tutup = (Button) h.findViewById(R.id.tutup);
            nama_anime.setText(getResources().getString(R.string.mata_anime2));
            nama_karakter.setText(getResources().getString(R.string.mata_video2));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * The AdMob lifecycle callbacks below are left empty. Load failures are silent, and the help
     * button then falls back to the toast when no network has an ad ready.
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

    /**
     * AdMob completion alone triggers nothing here; the clue is revealed only in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
