/*
 * Runs one guess-the-character quiz level: the player types a name, and a correct answer marks the
 * level row with id '65' as done in the database, shows an interstitial if one is loaded, and
 * opens a dialog that leads back to AllLevelkarakter. onCreate does all the wiring: it reads three
 * clue strings from resources, starts banner, interstitial and rewarded ads from three ad
 * libraries, builds two reusable clue dialogs and attaches every click handler. A finished
 * rewarded video from any of the three libraries builds the same video-clue dialog, reveals bvideo
 * and hides bantuan so the clue can be reopened later. onDestroy releases the ad objects and
 * unregisters the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded-video listener, so the AdMob reward arrives in
 * onRewarded below. Facebook and Unity rewards arrive through their own listener objects.
 */
public class Karakter64 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa are hidden in onCreate and become visible only after a rewarded video or
     * the beli_jawaban button. From then on they reopen a clue without any further step.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Filled from per-level string resources. kunciBantuan goes into nama_anime in both clue
     * dialogs, videoBantuan into nama_karakter of the video clue, and biasaBantuan into
     * nama_karakter of the other clue.
     */
    String kunciBantuan,videoBantuan,biasaBantuan;
    /**
     * Passed as the test-mode flag to UnityAds.initialize.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * context, activity and mContext all point at this activity. Anonymous listeners use them
     * because `this` inside those classes is the listener, not the activity.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Kept as a field so that onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each release is null-checked, so onDestroy still completes if onCreate stopped before
        // creating some of these objects.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if (facebookReward != null) {
            facebookReward.destroy();
            // Only the Facebook rewarded ad reference is cleared after destroy; the other fields
            // keep their destroyed objects.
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
        // The parent's onDestroy runs last, after all ad resources have been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter64);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video64);
        biasaBantuan = getString(R.string.karakter_biasa64);
        kunciBantuan = getString(R.string.karakter_kunci64);

        // The AllCaps filter upper-cases whatever is typed, which the case-sensitive comparison in
        // the cek handler depends on.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity completion and error events go to listener. Showing the "rewardedVideo" placement
        // later depends on this initialisation having happened.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        AudienceNetworkAds.initialize(this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the LinearLayout with id unityBanner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The answer handler checks isAdLoaded at the moment
        // of a correct answer instead of tracking state here.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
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
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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

            // Runs when a Facebook rewarded video finishes. It builds a fresh video-clue dialog
            // instead of reusing the one created later in onCreate, and shows it straight away.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Revealing bvideo lets the player reopen the video clue through the shared
                // dialog. Hiding bantuan removes the help entry point for the rest of this
                // activity's life.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView tanime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView tkarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                tanime.setText(kunciBantuan);
                tkarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        });

        facebookReward.loadAd();
        // Both clue buttons start hidden. Only a completed reward or beli_jawaban makes one of
        // them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(Karakter64.this,
                getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The listener is set before loadReward requests an ad, so load and reward callbacks from
        // that request reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // This video dialog and builderbiasa below are created once and captured by the bvideo,
        // bbiasa and beli_jawaban handlers. The same AlertDialog objects are shown and dismissed
        // repeatedly.
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each tap re-fills the two text views with the same strings and re-attaches the close
        // listener before showing the shared dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView tanime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView tkarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                tanime.setText(kunciBantuan);
                tkarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });

        // Same pattern as bvideo, but the second text view gets biasaBantuan and the dialog is
        // builderbiasa.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView tanime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                final TextView tkarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                tanime.setText(kunciBantuan);
                tkarakter.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // Unlike the clue dialogs, the help dialog is inflated and built anew on every tap. Its
        // two buttons are looked up in that fresh view h.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video_bantuan = (Button)h.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button)h.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad sources are tried in a fixed order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob, else a toast. The help dialog is
                        // closed only when an ad actually starts, so the player can tap again
                        // later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa, opens the shared biasa clue dialog and then closes the help
                // dialog. bantuan stays visible on this path, so the video option remains
                // reachable.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView tanime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        final TextView tkarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        tanime.setText(kunciBantuan);
                        tkarakter.setText(biasaBantuan);
                        tutup.setOnClickListener(new View.OnClickListener() {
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

        // Every tap builds a new success dialog and new toast objects before comparing the answer.
        // Nothing is reused between taps.
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Surrounding spaces are trimmed; nothing else normalises the text apart from the
                // caps filter.
                String jawab = jawaban.getText().toString().trim();
                AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                // Dismisses the dialog, then starts AllLevelkarakter with FLAG_ACTIVITY_CLEAR_TOP.
                // If that activity is already in the task, the activities above it, including this
                // one, are cleared.
                Button next_levels = (Button)h.findViewById(R.id.next);
                next_levels.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent2 = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent2);

                    }
                });

                View layout = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);// setting the view of custom toast layout
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(context);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(hampir);// setting the view of custom toast layout
                toast2.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive, but the AllCaps filter has already
                // upper-cased the input and surrounding spaces are trimmed. Both name orders are
                // accepted. A double space falls through to the wrong-answer toast.
                if (jawab.equals("NOBITA NOBI") || jawab.equals("NOBI NOBITA") || jawab.equals("NOBITA NOBI ") || jawab.equals("NOBI NOBITA ")) {

                    // For a correct answer this writes id, nama and status to the level row whose
                    // id is '65'. update() changes zero rows when no such row exists, and no
                    // insert follows.
                    DBHelper dbHelper = new DBHelper(context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues cv = new ContentValues();
                    cv.put("id", "65");
                    cv.put("nama", "65");
                    cv.put("status", "true");
                    db.update("level", cv, "id='65'", null);
                    // The helper is closed right after the single update, so the database is open
                    // only for this write.
                    dbHelper.close();

                    // The interstitial is shown only if Facebook reports it loaded. The success
                    // dialog is shown in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toast.show();

                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad using the reward_iklan unit id. It is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The load, open, start and close callbacks are empty. The video-help button polls isLoaded
     * when tapped instead.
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
     * The AdMob reward path does the same as the Facebook completion: toast, a fresh video-clue
     * dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView tanime = (TextView)hvideo.findViewById(R.id.nama_anime);
        final TextView tkarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
        tanime.setText(kunciBantuan);
        tkarakter.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buildervideo.dismiss();

            }
        });
        buildervideo.show();
    }

    /**
     * Left-application and load-failure events are ignored. A failed load simply leaves isLoaded
     * false, so the help button moves on to its toast.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The AdMob completion callback is empty; the clue is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner class, so it can reach the activity's views, clue strings and isFinishing().
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {

        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Skipped or errored plays return without a clue; only COMPLETED grants it. zoneId is
            // not checked, so any completed Unity placement gives the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView tanime = (TextView)hvideo.findViewById(R.id.nama_anime);
            final TextView tkarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);
            tanime.setText(kunciBantuan);
            tkarakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    buildervideo.dismiss();

                }
            });
            // The dialog is shown only while the activity is not finishing, because the Unity
            // callback can arrive after the activity has started to close.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        /**
         * Unity errors are ignored. The help button checks UnityAds.isReady before trying this
         * source.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }

    }
}
