/*
 * Runs one guess-the-character quiz level: the player types a name, and a correct answer writes
 * progress to the local SQLite database and shows a dialog that leads back to the level list. A
 * help button opens a dialog that either shows a plain text clue at once or plays a rewarded video
 * from Audience Network, Unity Ads or AdMob, tried in that order. All three reward callbacks show
 * the same video clue and swap the help button for a button that reopens that clue. Banner,
 * interstitial and rewarded ads are created in onCreate and released, with the Unity listener, in
 * onDestroy.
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
 * The activity is itself the AdMob rewarded-video listener, registered in onCreate, so AdMob
 * reward events arrive at the callbacks at the bottom of this class.
 */
public class Karakter18 extends AppCompatActivity implements RewardedVideoAdListener{
    Button cek;
    EditText jawaban;
    Button bantuan, bbiasa;
    /**
     * These hold the video clue, the plain clue and the key line shown above either clue; they are
     * read from string resources in onCreate, and the Audience Network reward callback fills its
     * dialog from them.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; with false, Unity serves live ads
     * rather than test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    Button bvideo;
    /**
     * Set when the activity is constructed, so anonymous listeners can reach the activity; inside
     * those listeners a bare this would mean the listener object, not a Context.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * The Facebook banner, interstitial and rewarded ads, the AdMob rewarded video and banner and
     * the Unity listener are released here before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if(facebookReward != null) {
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
            // UnityListener is an inner class and holds a reference to this activity, so removing
            // it stops Unity from delivering finish events to a destroyed activity.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter18);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        // The AllCaps filter turns typed letters into upper case, which the answer check relies on
        // because it compares against upper-case names with equals. Surrounding spaces are
        // trimmed, so a trailing space does not fail the match.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        bbiasa = findViewById(R.id.clue_biasa);
        listener = new UnityAdsListener();
        // Unity is initialised with the listener straight away, so a finished Unity video reaches
        // UnityAdsListener.onUnityAdsFinish, which checks the result and shows the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.karakter_video18);
        biasaBantuan = getString(R.string.karakter_biasa18);
        kunciBantuan = getString(R.string.karakter_kunci18);

        // Inisialisasi Audience Network Ad
        AudienceNetworkAds.initialize(this);
        // The Audience Network banner is added to the container with id unityBanner and begins
        // loading at once; it is destroyed in onDestroy.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the interstitial is shown only from the answer
        // check, and only when isAdLoaded reports a loaded ad.
        InterstitialAdListener interstitialListener =new InterstitialAdListener() {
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
        facebookInters.setAdListener(interstitialListener);
        // Load a new interstitial ad
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. Errors, loads and clicks do nothing, so when this ad
        // fails to load, the help dialog falls through to Unity or AdMob.
        com.facebook.ads.RewardedVideoAdListener RewardedFacebookListener = new com.facebook.ads.RewardedVideoAdListener() {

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

            // Grants the video clue: it shows a success toast, builds a new clue dialog filled
            // from kunciBantuan and videoBantuan, shows bvideo so the clue can be reopened for
            // free, and hides the help button so no further video is offered.
            @Override
            public void onRewardedVideoCompleted() {
                Toast toast4 = Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT);
                toast4.show();

                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View Viewlayout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(Viewlayout);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView tv_anime = Viewlayout.findViewById(R.id.nama_anime);
                final TextView tv_karakter = Viewlayout.findViewById(R.id.nama_karakter);
                final Button tutup = Viewlayout.findViewById(R.id.tutup);
                tv_anime.setText(kunciBantuan);
                tv_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            @Override
            public void onRewardedVideoClosed() {
            }
        };
        facebookReward.setAdListener(RewardedFacebookListener);
        facebookReward.loadAd();


        // Both clue buttons start hidden. bvideo becomes visible only after a reward callback, and
        // bbiasa only after the player picks the plain clue in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //admob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intrequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intrequest);
        // The rewarded instance gets this activity as its listener before loadReward runs, so the
        // callbacks for that load reach onRewarded and its siblings.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The two clue dialogs are built once here and reused on each tap, so the clue buttons
        // only refill their text views and call show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopening the video clue needs no new ad. The texts are set again on each tap from the
        // same resources the reward callbacks use.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv_anime = hvideo.findViewById(R.id.nama_anime);
                final TextView tv_karakter = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                tv_anime.setText(getResources().getString(R.string.karakter_kunci18));
                tv_karakter.setText(getResources().getString(R.string.karakter_video18));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue, filling it with the key line and the plain clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv_anime = hbiasa.findViewById(R.id.nama_anime);
                final TextView tv_karakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = hbiasa.findViewById(R.id.tutup);
                tv_anime.setText(getResources().getString(R.string.karakter_kunci18));
                tv_karakter.setText(getResources().getString(R.string.karakter_biasa18));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // A new help dialog is built on each tap. Its two buttons choose between a rewarded video
        // and the plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter18.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(viewLayout);
                builder.show();
                Button vvideo = viewLayout.findViewById(R.id.video_bantuan);
                Button vclue = viewLayout.findViewById(R.id.beli_jawaban);
                vvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, Unity second and AdMob third. The help dialog
                        // closes only when an ad actually starts, so after the toast the user can
                        // tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter18.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter18.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows the plain clue straight away and makes bbiasa visible, so the clue can be
                // reopened later without opening the help dialog again; the help dialog is closed
                // after the clue dialog opens.
                vclue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView tv_anime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView tv_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);
                        tv_anime.setText(getResources().getString(R.string.karakter_kunci18));
                        tv_karakter.setText(getResources().getString(R.string.karakter_biasa18));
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, typing " riki nendou " through the AllCaps filter gives " RIKI
                // NENDOU ", and trim leaves "RIKI NENDOU", which matches the second correct form
                // below.
                String jawab = jawaban.getText().toString().trim();
                // A new success dialog is built on each check, but it is shown only on a correct
                // answer. With setCancelable(false), back and outside taps do not close it, so the
                // player leaves through Next.
                final AlertDialog builder = new AlertDialog.Builder(Karakter18.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(viewLayout);
                // The gravity is set on the window's own attribute object before show, so the
                // dialog opens centred.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button Next = viewLayout.findViewById(R.id.next);
                Next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Next closes the dialog and opens a fresh level list; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent a = new Intent(Karakter18.this, AllLevelkarakter.class);
                        builder.dismiss();
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);
                    }
                });
                // Both custom toasts, wrong and almost right, are built before the comparison, so
                // each branch below only has to call show.
                LayoutInflater salah = getLayoutInflater();
                View salahLayout = salah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter18.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salahLayout);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater hampir = getLayoutInflater();
                View hampirLayout = hampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast_hampir = new Toast(Karakter18.this);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_hampir.setView(hampirLayout);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);
                // Both name orders count as correct. Surrounding spaces are trimmed; otherwise the
                // match is exact, so extra inner spaces or punctuation fall through to the
                // wrong-answer toast.
                if (jawab.equals("NENDOU RIKI") || jawab.equals("RIKI NENDOU")) {
                    // The helper is opened and the database closed inside the correct-answer
                    // branch, so each correct check uses its own short-lived connection.
                    final DBHelper dbHelper = new DBHelper(Karakter18.this);
                    final SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The update sets id, nama and status on every row whose id is '19', one past
                    // this level's number 18. If no such row exists, SQLite changes nothing and no
                    // error is raised here.
                    values.put("id", "19");
                    values.put("nama", "19");
                    values.put("status", "true");
                    db.update("level", values, "id='19'", null);
                    db.close();
                    // The interstitial appears only if Audience Network reports it loaded; either
                    // way the success dialog is shown next.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("RIKI") || jawab.equals("NENDOU")) {
                    toast_hampir.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. The help dialog's third choice
     * can show it only after it reports loaded.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Apart from onRewarded, the AdMob rewarded callbacks are empty, so loading, opening, closing
     * and failure change no state here.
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
     * AdMob grants the reward here, and this does what the Audience Network completion does:
     * toast, a fresh video clue dialog, bvideo shown and the help button hidden. The texts are
     * read from resources, which give the same strings as the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView tv_anime = hvideo.findViewById(R.id.nama_anime);
        final TextView tv_karakter = hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = hvideo.findViewById(R.id.tutup);
        tv_anime.setText(getResources().getString(R.string.karakter_kunci18));
        tv_karakter.setText(getResources().getString(R.string.karakter_video18));
        tutup.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    /**
     * AdMob's completion event does nothing; the clue is granted only through onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * This listener receives Unity ad events. Only a COMPLETED finish event acts: it opens the
     * video clue and swaps the buttons.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored Unity plays end here, so the clue appears only when the video was
            // watched to the end.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast toast = Toast.makeText(Karakter18.this, "Kamu Berhasil!", Toast.LENGTH_SHORT);
            toast.show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter18.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // The buttons are swapped as in the other reward paths, so after this the help dialog
            // can no longer be opened and the clue is reopened through bvideo.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView tv_anime = hvideo.findViewById(R.id.nama_anime);
            final TextView tv_karakter = hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = hvideo.findViewById(R.id.tutup);
            tv_anime.setText(getResources().getString(R.string.karakter_kunci18));
            tv_karakter.setText(getResources().getString(R.string.karakter_video18));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report the finish after the activity has started finishing, and showing a
            // dialog over a finishing activity can fail, so the dialog is shown only while the
            // activity is still active.
            if (isFinishing()) {
                // The activity is finishing, don't show dialogs anymore
            } else {
                // Show the dialog
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored, because the help dialog checks UnityAds.isReady before
         * showing. A placement that never becomes ready therefore falls through to AdMob or to the
         * not-available toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
