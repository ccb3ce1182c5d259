/*
 * Runs one quiz level: the player types a name into a text field that upper-cases input, and the
 * check button compares it with two accepted spellings. On a match it writes to the "level" table
 * of a SQLite database and opens a result dialog that leads to AllLevelMata. A help dialog offers
 * two clue routes. The video route tries rewarded ads from Facebook Audience Network, Unity Ads
 * and Google Mobile Ads in turn, and whichever SDK reports a finished reward builds the clue
 * dialog, reveals the bvideo button and hides the help button. onCreate creates every ad object,
 * dialog and listener that the click handlers and callbacks use, and onDestroy releases the ad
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
 * The activity is itself the Google rewarded-video listener, registered on rewardedVideoAd in
 * onCreate, so Google's reward arrives in onRewarded below.
 */
public class Mata1 extends AppCompatActivity implements RewardedVideoAdListener {

    private Boolean testMode = false;
    /**
     * The field initializer runs when the activity instance is built, so mContext is the activity
     * itself. Anonymous listeners use it where their own "this" would be the listener.
     */
    private Context mContext = this;

    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private View bannerView;

    /**
     * bvideo and bbiasa start GONE in onCreate. Only a completed video reward or the help dialog's
     * second option makes them visible, and only a completed video reward hides bantuan.
     */
    Button bbiasa, cek, bantuan, bvideo;
    EditText jawaban;
    /**
     * Read once in onCreate. Only the Facebook reward callback uses these fields; the Google and
     * Unity callbacks read the same string ids from resources again.
     */
    String animeBantuan, videoBantuan, biasaBantuan;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;


    /**
     * Releases the Facebook and Google ad objects and the Unity listener before the activity goes
     * away. The Facebook rewarded ad field is also set to null after being destroyed.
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
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata1);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Typed letters are upper-cased as they are entered, so the answer check only needs
        // upper-case literals. For example, typing "itachi uchiha" leaves "ITACHI UCHIHA" in the
        // field.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // testMode is false, so Unity Ads is initialized for live ads. The listener shows the
        // video clue when any Unity ad finishes as COMPLETED.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),unityAdsListener,testMode);

        videoBantuan = getString(R.string.mata_video1);
        biasaBantuan = getString(R.string.mata_biasa1);
        animeBantuan = getString(R.string.mata_anime1);

        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The banner view is attached to the container before loadAd, so the ad appears in place
        // once it loads.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is only used by the check handler, which shows
        // it when isAdLoaded() is true at that moment.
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
        // loadAd is called only here, so once this interstitial has been shown, isAdLoaded() gives
        // no fresh ad within this activity instance.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Runs when a Facebook rewarded video plays to its end. It builds a new clue dialog
        // instead of reusing the one created later in onCreate.
        final com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping the buttons lets the player reopen the clue through bvideo without
                // watching another ad, and hides the route that starts one.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaGambar = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(animeBantuan);
                namaGambar.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                // The reward callback can arrive after the activity has started finishing, and
                // showing a dialog then would target a window that may already be gone.
                if (!isFinishing()) {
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
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Both clue buttons stay hidden until a clue has been earned or chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        String adbanner = getResources().getString(R.string.banner_iklan);
        adView.setAdUnitId(adbanner);
        adView = this.findViewById(R.id.baner);
        // An ad request with no targeting; the same empty request style is used for the
        // interstitial and the rewarded video.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interAd = new AdRequest.Builder().build();
        interstitialAd.loadAd(interAd);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers this activity as the listener, so Google reward events call the overridden
        // methods further down.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // This dialog and builderbiasa below are built once and reused on every clue-button click.
        // Each click re-sets their texts and close listener before show().
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's second option, so both paths show the
        // same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final LayoutInflater inflater1 = getLayoutInflater();
        final View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // bvideo is visible only after a reward, so this reopens the video clue with no ad.
        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaGambar = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.mata_anime1));
                namaGambar.setText(getResources().getString(R.string.mata_video1));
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

                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaGambar = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                // Only the nama_karakter text is set; nama_anime keeps whatever the
                // dialog_clue_biasa layout gives it.
                namaGambar.setText(getResources().getString(R.string.mata_biasa1));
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


                // A new help dialog is created on every click. The local View named bantuan
                // shadows the bantuan button field inside this handler.
                AlertDialog builder = new AlertDialog.Builder(Mata1.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bantuan = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);
                builder.show();

                // These locals shadow the bvideo and bbiasa fields and refer to the buttons inside
                // the help dialog. The field button is reached below through Mata1.this.bbiasa.
                Button bvideo = bantuan.findViewById(R.id.video_bantuan);
                Button bbiasa = bantuan.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // the Google rewarded video. If none has an ad ready, only a toast is
                        // shown and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            // The help dialog is dismissed only on a branch that actually shows an
                            // ad.
                            facebookReward.show();
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata1.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata1.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reveals the activity's own bbiasa button so this clue can be reopened
                        // later. Unlike the video route, the help button stays visible.
                        Mata1.this.bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaGambar = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        namaGambar.setText(getResources().getString(R.string.mata_biasa1));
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
                // trim() removes outer spaces only. For example, " UCHIHA ITACHI " becomes "UCHIHA
                // ITACHI" and matches.
                String answer = jawaban.getText().toString().trim();
                AlertDialog jawabanbenar = new AlertDialog.Builder(Mata1.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                jawabanbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View benar = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                jawabanbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap does not close it; the next button is
                // the only way out.
                jawabanbenar.setCancelable(false);
                jawabanbenar.setView(benar);
                jawabanbenar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = benar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Mata1.this, AllLevelMata.class);
                        jawabanbenar.dismiss();
                        // With CLEAR_TOP, if an AllLevelMata instance is already in the task, the
                        // activities above it, including this one, are finished and that instance
                        // is brought forward.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Both the wrong-answer and near-miss toasts are built on every click, although at
                // most one of them is shown.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(Mata1.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(salah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Mata1.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Exact string comparison, so either name order is accepted. Leading and trailing
                // spaces are trimmed, but a double space counts as a wrong answer.
                if (answer.equals("ITACHI UCHIHA") || answer.equals("UCHIHA ITACHI")) {
                    // The helper is created and the database closed within this branch, so no
                    // connection is held between clicks.
                    DBHelper3 dbHelper = new DBHelper3(Mata1.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "2");
                    values.put("nama", "2");
                    values.put("status", "true");
                    // update() changes only existing rows whose id is '2' and never inserts. If
                    // that row is absent nothing is written. The row's id and nama are also
                    // rewritten to "2", and its status is set to "true".
                    database.update("level", values, "id='2'", null);
                    database.close();


                    // If the Facebook interstitial is not loaded, the result dialog still shows,
                    // just without an ad first.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    jawabanbenar.show();
                } else {
                    // Near-miss check: exactly "ITACHI" or "UCHIHA" alone shows the near-miss
                    // toast, while anything else, such as "ITACHI U", shows the wrong-answer
                    // toast.
                    if (answer.equals("ITACHI") || answer.equals("UCHIHA")) {
                        toasthampir.show();
                    } else {
                        toastsalah.show();
                    }
                }
            }
        });
    }

    /**
     * Requests one Google rewarded video with the unit id from resources. onCreate is the only
     * caller, so after that ad is shown, isLoaded() stays false until the activity is recreated.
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
     * Google's reward callback repeats the Facebook completion steps: it shows a toast, builds a
     * fresh clue dialog, shows bvideo, hides bantuan, and shows the dialog only if the activity is
     * not finishing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaGambar = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.mata_anime1));
        namaGambar.setText(getResources().getString(R.string.mata_video1));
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
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * A load failure is ignored and no new request is made, so the help dialog's fallback chain
     * simply skips the Google branch.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class, so it can call the activity's getLayoutInflater, findViewById and
     * isFinishing and change its button fields.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Runs for any placement, but returns at once unless the result is COMPLETED, so the clue
         * dialog and button swap happen only for a completed video.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Mata1.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            // Uses Mata1.this because inside this inner class "this" is the listener, which is not
            // a Context.
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata1.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaGambar = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime1));
            namaGambar.setText(getResources().getString(R.string.mata_video1));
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

        /**
         * Errors are ignored. The help dialog's UnityAds.isReady check is what keeps an
         * unavailable placement from being shown.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
