/*
 * Runs one quiz level: the user types an anime title, and a correct answer records progress in a
 * local SQLite table and shows a success dialog that leads back to the level list. A help dialog
 * offers either a rewarded video or a direct reveal of the plain clue. Rewarded videos from
 * Facebook Audience Network, Unity Ads and AdMob are tried in that order. Whichever network
 * reports a finished view shows the video clue dialog, makes the clue button visible and hides the
 * help button. onCreate wires every view, ad object and listener, and onDestroy releases the ad
 * objects it made.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded-video listener, so the callbacks at the bottom of the
 * class handle AdMob rewards. Facebook rewards go through an anonymous listener built in onCreate,
 * and Unity rewards go through the inner UnityAdsListener.
 */
public class Anime10 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer. bbiasa reopens the plain clue; it starts hidden and only the
     * help dialog's purchase button makes it visible.
     */
    Button bbiasa, cek;
    /**
     * bvideo reopens the video clue and starts hidden until a rewarded video completes. bantuan
     * opens the help dialog and is hidden once a video reward is granted.
     */
    Button bvideo, bantuan;
    EditText jawaban;
    /**
     * Video clue text, read once in onCreate from a string resource.
     */
    String videoBantuan;
    String biasaBantuan;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private View bannerView;
    /**
     * Field initializers run on the constructed activity, so mContext is the activity itself; the
     * anonymous Facebook listeners use it wherever they need a Context.
     */
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister the same instance that was handed to UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Destroys the Facebook and AdMob ad objects created in onCreate and removes the Unity listener
     * before the activity is torn down. Each is null-checked in case onCreate did not get that far.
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
            // The reward ad reference is cleared after destroy, unlike the banner and interstitial
            // references.
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // UnityAds is a static API, so the listener registered through initialize stays registered
        // beyond this activity unless it is removed here.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Looks up the views first, because every listener set up afterwards captures them. It then
     * initializes and loads each ad network, builds the two reusable clue dialogs and installs the
     * click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime10);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Ads Video

        unityAdsListener = new UnityAdsListener();

        // Registers unityAdsListener, so onUnityAdsFinish receives the outcome of the
        // rewardedVideo placement shown from the help dialog.
        UnityAds.initialize(Anime10.this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video10);
        biasaBantuan = getString(R.string.anime_biasa10);

        //Facebook Audience Network

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the layout container with id unityBanner and loaded
        // straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAd = (LinearLayout) findViewById(R.id.unityBanner);
        bannerAd.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded now but shown only after a correct answer, and only if it has
        // finished loading by then. Its listener callbacks are all empty.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        facebookInters.loadAd();

        // Loaded here so that isAdLoaded can already be true when the user taps the video help
        // button. Its listener grants the reward in onRewardedVideoCompleted.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener listener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Video watched to the end: reveal the video clue
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // This path builds a fresh dialog for each reward instead of reusing the one
                // created later in onCreate.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterv = getLayoutInflater();

                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping the buttons keeps the clue reachable through bvideo, while the help
                // dialog can no longer be opened for this visit.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView jawabanv = hvideo.findViewById(R.id.nama_anime);
                TextView jawabanvv = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                // This path reads the videoBantuan field, while the Unity and AdMob paths read the
                // same string resource directly.
                jawabanvv.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };
        facebookReward.setAdListener(listener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. They appear only after a video reward (bvideo) or a
        // purchase from the help dialog (bbiasa).
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);

        AdRequest adRequestj = new AdRequest.Builder().build();
        adView.loadAd(adRequestj);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest iklanInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(iklanInterstitial);

        // The activity receives the AdMob rewarded callbacks, and loadReward starts the single
        // load request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once here and shared by the bvideo, bbiasa
        // and purchase handlers. Each handler sets the text again and replaces the close listener
        // before calling show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterv = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaters = getLayoutInflater();
        final View hbiasa = inflaters.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView jawabanv = hvideo.findViewById(R.id.nama_anime);
                TextView jawabanvv = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                // The text is set on every tap, so the shared dialog always shows this level's
                // video clue.
                jawabanvv.setText(getResources().getString(R.string.anime_video10));

                // setOnClickListener replaces the earlier listener, so repeated taps do not stack
                // close handlers.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView jawabans = hbiasa.findViewById(R.id.nama_anime);
                TextView jawabanss = hbiasa.findViewById(R.id.nama_karakter);
                Button close = hbiasa.findViewById(R.id.tutup);
                // This is the same fill-and-show sequence the purchase handler runs, on the same
                // shared dialog.
                jawabanss.setText(getResources().getString(R.string.anime_biasa10));

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on every tap, so the inner handlers dismiss this
                // particular instance and no earlier one.
                final AlertDialog builder = new AlertDialog.Builder(Anime10.this).create();
                LayoutInflater inflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video, beli;
                video = h.findViewById(R.id.video_bantuan);
                beli = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // the AdMob rewarded video third. When none is ready, the help dialog stays
                        // open so the user can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime10.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime10.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        //Bagian Membeli Jawaban

                        bbiasa.setVisibility(View.VISIBLE);
                        // Fills and shows the shared plain-clue dialog, then closes the help
                        // dialog. bbiasa stays visible afterwards, so the clue can be reopened
                        // without going through help again.
                        TextView jawabans = hbiasa.findViewById(R.id.nama_anime);
                        TextView jawabanss = hbiasa.findViewById(R.id.nama_karakter);
                        Button close = hbiasa.findViewById(R.id.tutup);
                        jawabanss.setText(getResources().getString(R.string.anime_biasa10));

                        close.setOnClickListener(new View.OnClickListener() {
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact and case-sensitive against upper-case literals, so it
                // depends on the AllCaps filter set in onCreate; surrounding spaces are trimmed,
                // but inner extra spaces or other spellings count as wrong.
                String hasil_jawaban = jawaban.getText().toString().trim();

                // The success dialog is not cancelable, so the back button does not close it and
                // Next is the only way out.
                final AlertDialog builder = new AlertDialog.Builder(Anime10.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen, so it does not stay on the back stack.
                        Intent i = new Intent(Anime10.this, AllLevelanime.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // The wrong-answer message is a toast with a custom layout, centred vertically.
                View salahs = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Anime10.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salahs);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampirs = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasth = new Toast(Anime10.this);
                toasth.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasth.setView(hampirs);
                toasth.setDuration(Toast.LENGTH_SHORT);

                //Jawaban
                if (hasil_jawaban.equals("STEINS;GATE") || hasil_jawaban.equals("STEINS GATE") || hasil_jawaban.equals("STEINS;GATE 0") || hasil_jawaban.equals("STEINS GATE 0")) {

                    //DB start
                    DBHelper1 dbHelper1 = new DBHelper1(Anime10.this);
                    // Reached only for one of the four accepted spellings. For example, "STEINS
                    // GATE 0" matches, while "STEINSGATE" or "STEINS;GATE0" fall to the else
                    // branch and show the wrong-answer toast. The update writes status "true" into
                    // the level1 row whose id is '11', and rewrites id with the same value it is
                    // matched on. A second correct answer repeats the update and leaves the row
                    // unchanged. The database is closed right after this single write.
                    SQLiteDatabase db2 = dbHelper1.getWritableDatabase();
                    ContentValues cv2 = new ContentValues();
                    cv2.put("id", "11");
                    cv2.put("nama", "11");
                    cv2.put("status", "true");
                    db2.update("level1", cv2, "id='11'", null);
                    db2.close();
                    //DB end

                    if (facebookInters.isAdLoaded()) {
                        // The interstitial appears only if it has loaded. The success dialog below
                        // is shown either way.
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
     * A non-static inner class, so its callbacks can reach the activity's views, resources and
     * isFinishing. Only onUnityAdsFinish acts; the other callbacks are empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or failed playbacks return here, so the clue is granted only for a video
            // watched to completion.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime10.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime10.this).create();
            LayoutInflater inflaters = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaters.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView jawabanv = hvideo.findViewById(R.id.nama_anime);
            TextView jawabanvv = hvideo.findViewById(R.id.nama_karakter);
            Button close = hvideo.findViewById(R.id.tutup);
            jawabanvv.setText(getResources().getString(R.string.anime_video10));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive after the activity has started finishing, and in that
            // case no dialog is shown. The button swap above still runs.
            if (!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Requests one AdMob rewarded video under the reward_iklan unit. In this class it is called
     * only from onCreate, and not again after a reward, a close or a failed load.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The AdMob callbacks other than onRewarded are empty, so loading, opening and closing have no
     * effect on the screen.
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
     * AdMob's reward path. It has the same effect as the Facebook and Unity completions: a toast,
     * a freshly built video clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Anime10.this).create();
        LayoutInflater inflaters = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaters.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView jawabanv = hvideo.findViewById(R.id.nama_anime);
        TextView jawabanvv = hvideo.findViewById(R.id.nama_karakter);
        Button close = hvideo.findViewById(R.id.tutup);
        jawabanvv.setText(getResources().getString(R.string.anime_video10));

        close.setOnClickListener(new View.OnClickListener() {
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
     * A failed load is not retried here, so rewardedVideoAd.isLoaded stays false and the help
     * dialog falls through to the "not available" toast unless another network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Completion alone grants nothing for AdMob; the clue is revealed only in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
