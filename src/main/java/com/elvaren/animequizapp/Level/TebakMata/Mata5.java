/*
 * Runs one quiz level in which the player types an answer and can get clues through help dialogs
 * or rewarded ads. onCreate starts the Facebook, Unity and AdMob ad SDKs, builds the two reusable
 * clue dialogs, and sets listeners on the check, help and clue buttons. A correct answer sets
 * status "true" on row id 6 of the "level" table and shows a success dialog whose button returns
 * to the level list. Three reward callbacks (Facebook, AdMob, Unity) each build the same
 * video-clue dialog and swap the help button for the clue button. onDestroy releases the ad
 * objects.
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
 * The activity is its own AdMob rewarded-video listener, so the AdMob callbacks further down are
 * methods of this class; of them only onRewarded does anything.
 */
public class Mata5 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Passed to UnityAds.initialize in onCreate as Unity's test-mode flag.
     */
    private Boolean testMode = false ;
    /**
     * Points at the activity itself so anonymous listener classes, whose own this is not a
     * Context, can still build toasts and dialogs.
     */
    private Context mContext = this;

    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;

    private com.google.android.gms.ads.AdView adView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private View bannerView;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Filled in onCreate from the mata_*5 string resources; the Facebook reward dialog reads
     * animeBantuan and videoBantuan from here.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    private AdView adFacebook;
    /**
     * Kept as a field so onDestroy removes from UnityAds the same instance that onCreate
     * registered.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, here before
        // super.onDestroy(), so they do not keep using the activity after it is gone.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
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
     * Order matters in part: the views must be looked up before the listeners and visibility
     * changes below use them, and the Facebook SDK is initialized before any Facebook ad object is
     * created and loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata5);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it is typed, so the exact, case-sensitive comparison in the
        // check handler works however the player types; for example typing "aqua" yields "AQUA".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener passed here reveals the video clue when a Unity ad is fully watched. This is
        // one of three reward paths that all end in the same dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video5);
        biasaBantuan = getString(R.string.mata_biasa5);
        animeBantuan = getString(R.string.mata_anime5);

        // Must run before the Facebook banner, interstitial and rewarded ads below are created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is loaded once here and not reloaded, and
        // the check handler shows it only when isAdLoaded reports true.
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
        // Only the completion callback acts. It builds a fresh clue dialog each time instead of
        // reusing the one built later in onCreate, and fills it from the fields read above.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater l = getLayoutInflater();
                // The no-title feature has to be requested before the dialog
                // is shown.
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = l.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo and hiding bantuan lets the player reopen the clue later through
                // bvideo without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                // The callback can arrive after the activity has begun finishing. A dialog shown
                // then has no live window to attach to, so it is skipped.
                if(!isFinishing()){
                    buildervideo.show();
                }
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

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // Loaded once. The help dialog's video button shows it only while isAdLoaded is true, and
        // otherwise falls through to Unity and AdMob.
        facebookReward.loadAd();


        // Both clue buttons start hidden. bvideo appears after any completed rewarded ad, and
        // bbiasa after beli_jawaban is pressed in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Reklam Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest1);

        // The activity is registered as the listener, so AdMob calls onRewarded below after a
        // watched ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // The two clue dialogs are built once and reused on every click of bvideo and bbiasa. The
        // click listeners capture buildervideo, builderbiasa, hvideo and hbiasa, so these locals
        // must stay effectively final.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();

        LayoutInflater linflaterv = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View hvideo = linflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();

        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click sets the texts and the close listener again, then shows the same dialog
        // instance built above.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(getResources().getString(R.string.mata_anime5));
                karakter.setText(getResources().getString(R.string.mata_video5));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Shows the plain-clue dialog again after beli_jawaban has made this button visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.mata_biasa5));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on each click. It offers two routes to a clue: watching a
        // rewarded ad or the beli_jawaban button.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Mata5.this).create();

                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hview = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hview);

                builder.show();

                Button video = hview.findViewById(R.id.video_bantuan);
                Button beli_jawaban = hview.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then Unity, then AdMob. If none has an ad
                        // ready, the user gets a toast and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Mata5.this, "rewardedVideo");
                                builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                        } else {
                            Toast.makeText(Mata5.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
                // Shows the plain clue at once and makes bbiasa visible so the clue can be
                // reopened later. Nothing is checked before this happens.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.mata_biasa5));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog is dismissed only after the clue dialog is shown, so the
                        // clue takes its place on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        // Cek
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is trimmed. For example, "AQUA " with a trailing space still matches.
                String ans = jawaban.getText().toString().trim();

                // The success dialog is not cancelable, so the player can leave it only through
                // the next button.
                AlertDialog builder = new  AlertDialog.Builder(Mata5.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hview);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = hview.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this level and the old list, so the back stack does not grow.
                        Intent i = new Intent(Mata5.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Custom-view toast shown for a wrong answer.
                View hviews = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toasts = new Toast(Mata5.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasts.setView(hviews);
                toasts.setDuration(Toast.LENGTH_SHORT);


                View hviewp = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastp = new Toast(Mata5.this);
                toastp.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastp.setView(hviewp);
                toastp.setDuration(Toast.LENGTH_SHORT);

                // Exact match against two accepted answers. Typing " dewi sableng " becomes "DEWI
                // SABLENG" after AllCaps and trim and passes, but "DEWI  SABLENG" with two inner
                // spaces fails.
                if ( ans.equals("AQUA") || ans.equals("DEWI SABLENG")) {

                    // unlock the next level
                    SQLiteDatabase db = new DBHelper3(Mata5.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Only rows whose id is '6' are touched, and id and nama are rewritten with
                    // the same value "6". If no such row exists, update changes nothing and
                    // inserts nothing, so the next level stays locked.
                    cv.put("id","6");
                    cv.put("nama", "6");
                    cv.put("status", "true");
                    db.update( "level", cv, "id='6'", null );
                    // The database is closed straight after this single update; the handler opens
                    // a new helper on each correct answer.
                    db.close();

                    // The interstitial is shown only if it has finished loading. The success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();

                } else {
                    toasts.show();
                }

            }
        });
    }


    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit. onCreate calls it once, and nothing
     * here calls it again after an ad is shown.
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
     * AdMob's reward callback. It builds the same video-clue dialog as the Facebook and Unity
     * paths, reading the texts directly from resources, and swaps bantuan for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(Mata5.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata5.this).create();
        LayoutInflater l = getLayoutInflater();
        // As in the other reward paths, the title feature is dropped before the view is set and
        // the dialog shown.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = l.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = hvideo.findViewById(R.id.nama_anime);
        TextView karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        anime.setText(getResources().getString(R.string.mata_anime5));
        karakter.setText(getResources().getString(R.string.mata_video5));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Skips the dialog if the activity is already finishing when AdMob delivers the reward.
        if(!isFinishing()){
            buildervideo.show();
        }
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
     * An inner, non-static class, so it can reach the activity's buttons, getLayoutInflater and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity reports the end of an ad here. For a completed ad this reveals the video clue the
         * same way as the other two reward callbacks.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any state other than COMPLETED returns with no toast and no clue, leaving bantuan
            // visible so the player can try again.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata5.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata5.this).create();
            LayoutInflater l = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = l.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same button swap as the Facebook and AdMob reward paths, so the clue can be reopened
            // through bvideo.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = hvideo.findViewById(R.id.nama_anime);
            TextView karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            anime.setText(getResources().getString(R.string.mata_anime5));
            karakter.setText(getResources().getString(R.string.mata_video5));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The same finishing guard as in the other reward callbacks.
            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. The help dialog checks UnityAds.isReady before showing, so an
         * unavailable Unity ad makes it fall back to AdMob or the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
