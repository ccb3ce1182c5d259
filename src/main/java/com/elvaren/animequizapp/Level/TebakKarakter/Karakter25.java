/*
 * Runs one character-guessing level: it loads banner, interstitial and rewarded ads from Facebook
 * Audience Network, Google Mobile Ads and Unity Ads, offers clues through a help dialog, and
 * checks the typed answer. A finished rewarded video from Facebook, AdMob or Unity goes through
 * matching steps in one of three callbacks: a toast, the video clue dialog, showing bvideo and
 * hiding bantuan. The "beli" button in the help dialog shows the plain clue and reveals bbiasa
 * instead. A correct answer writes a status into the local "level" table and opens a dialog that
 * leads back to the level list. onDestroy releases the ad objects.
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

public class Karakter25 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Passed to UnityAds.initialize; with false, Unity serves live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Set when the activity is constructed, so it is the activity itself. Anonymous listeners use
     * it as their Context, because inside them "this" is the listener.
     */
    private Context mContext = this;
    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    EditText  jawaban;
    Button cek, bvideo, bantuan, bbiasa;
    /**
     * Filled in onCreate from the karakter_*25 strings. Only the Facebook reward callback reads
     * these fields. The other paths read the same resource ids directly, so they show the same
     * text.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Releases the ad objects. facebookReward is nulled after destroy so it cannot be
     * destroyed a second time.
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
        // Detaches the Unity listener so Unity no longer calls back into this activity after it is
        // destroyed.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /**
     * Builds the whole level in one pass: views, the input filter, the ad SDKs and ads, the two
     * reusable clue dialogs, and the click handlers that tie them together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter25);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // setFilters replaces every filter set in the layout with this one. AllCaps upper-cases
        // what is typed, so the answer check can compare against upper-case literals only.
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps() {

                }
        });

//        unity ads
        listener = new UnityAdsListener();
        // The listener passed here receives the finish event for the "rewardedVideo" placement
        // that the help dialog shows.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

//        save data clue
        videoBantuan = getString(R.string.karakter_video25);
        biasaBantuan = getString(R.string.karakter_biasa25);
        kunciBantuan = getString(R.string.karakter_kunci25);
//        facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner goes into the LinearLayout with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is used only after a correct answer, and only
        // if isAdLoaded is true by then.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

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
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        facebookInters.setAdListener(interstitialAdListener);

        facebookInters.loadAd();

        // Loaded once here. The help dialog checks isAdLoaded before calling show.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {


            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video View Logged Impression.
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            // Builds a fresh clue dialog each time a video completes, with the kunciBantuan and
            // videoBantuan fields as its text.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);
                // Showing bvideo lets the player reopen the video clue later. Hiding bantuan
                // removes the help button, so no further help is offered.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView key = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView value = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                key.setText(kunciBantuan);
                value.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });

        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a reward callback, and bbiasa
        // only after "beli" is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes the Google Mobile Ads SDK with the app id string before the banner,
        // interstitial and rewarded requests below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
//        banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
//        inters
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

//reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // This dialog and builderbiasa below are built once and reused by the bvideo, bbiasa and
        // beli handlers. Each click only resets the texts and the close listener on the same
        // inflated view.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutbiasa = getLayoutInflater();
        View hbiasa = layoutbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

//        CLUE DULUAN OK
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView key = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView value = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                key.setText(getResources().getString(R.string.karakter_kunci25));
                value.setText(getResources().getString(R.string.karakter_video25));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }


        });
//        CLUE
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView key = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView value = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                key.setText(getResources().getString(R.string.karakter_kunci25));
                value.setText(getResources().getString(R.string.karakter_biasa25));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // A new help dialog is inflated and shown on every click of bantuan. Its two buttons get
        // their listeners right after show, on the same thread, before any click on them can be
        // handled.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter25.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(layout);
                builder.show();

                Button video = (Button) layout.findViewById(R.id.video_bantuan);
                Button beli = (Button) layout.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The order is Facebook rewarded first, then the Unity "rewardedVideo"
                        // placement, then AdMob rewarded. If none is ready, a toast appears and the
                        // help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter25.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter25.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Shows the plain clue without any ad. It reveals bbiasa, fills hbiasa, shows
                // builderbiasa and closes the help dialog. Unlike the reward paths, bantuan stays
                // visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView key = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView value = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        key.setText(getResources().getString(R.string.karakter_kunci25));
                        value.setText(getResources().getString(R.string.karakter_biasa25));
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
        // Each click builds the success dialog and both toasts, then shows at most one of the
        // three.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The text is trimmed, so an entry of only spaces becomes "" and falls through
                    // to the wrong-answer toast.
                    String jawab = jawaban.getText().toString().trim();
                    final AlertDialog builder1 = new AlertDialog.Builder(Karakter25.this).create();
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                    builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View layout1 = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                    builder1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    // Not cancelable, so back or an outside tap cannot close it; only the next
                    // button leaves it.
                    builder1.setCancelable(false);
                    builder1.setView(layout1);

                    //tambahan posisi dialog
                    WindowManager.LayoutParams wmlp = builder1.getWindow().getAttributes();
                    wmlp.gravity = Gravity.CENTER;


                    Button next = (Button) layout1.findViewById(R.id.next);
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the level list afresh and closes the dialog. CLEAR_TOP finishes
                            // this activity and the old list, so the back stack does not grow.
                            Intent intent = new Intent(Karakter25.this, AllLevelkarakter.class);
                            builder1.dismiss();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });


                    LayoutInflater inflater2 = getLayoutInflater();
                    View toastSalahJawaban = inflater2.inflate(R.layout.dialog_salah,
                            (ViewGroup) findViewById(R.id.salah_root));

                    Toast toastSalah = new Toast(Karakter25.this);
                    toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

                    toastSalah.setView(toastSalahJawaban);
                    toastSalah.setDuration(Toast.LENGTH_SHORT);

                    LayoutInflater inflater3 = getLayoutInflater();
                    View toastHampirJawaban = inflater3.inflate(R.layout.dialog_hampir,
                            (ViewGroup) findViewById(R.id.hampir_root));

                    Toast toastHampir = new Toast(Karakter25.this);

                    toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

                    toastHampir.setView(toastHampirJawaban);
                    toastHampir.setDuration(Toast.LENGTH_SHORT);
                    // The typed text is compared exactly, after the AllCaps filter, so both name
                    // orders pass, while a single name gets the "hampir" toast. Surrounding spaces
                    // are trimmed, but any extra inner space counts as wrong.
                    if (jawab.equals("TOKISAKI KURUMI") || jawab.equals("KURUMI TOKISAKI")) {
                        // A new DBHelper is opened per correct answer and its database closed
                        // after the update. The update writes id, nama and status on the row whose
                        // id is '26'. If no such row exists, nothing changes and no error is
                        // raised.
                        DBHelper db = new DBHelper(Karakter25.this);
                        SQLiteDatabase upd = db.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", "26");
                        values.put("nama", "26");
                        values.put("status", "true");
                        upd.update("level", values, "id='26'", null);
                        upd.close();
                        // The interstitial, if loaded, is shown before builder1. The success
                        // dialog still opens, so it is waiting once the ad is closed.
                        if (facebookInters.isAdLoaded()) {
                            facebookInters.show();
                        }
                        builder1.show();
                    }else if(jawab.equals("KURUMI") || jawab.equals("TOKISAKI")){
                        toastHampir.show();
                    }else {
                        toastSalah.show();
                    }

            }
        });

    }
    /**
     * Requests an AdMob rewarded video for the reward_iklan unit with a plain request. It is
     * called from onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }


    /**
     * Among the AdMob callbacks only onRewarded acts. This and the other empty methods just
     * satisfy the interface.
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
     * AdMob reward path. It follows the same steps as the Facebook and Unity handlers: a toast,
     * bvideo shown, bantuan hidden, and a newly inflated clue dialog with the kunci25 and video25
     * strings.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView key = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView value = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        key.setText(getResources().getString(R.string.karakter_kunci25));
        value.setText(getResources().getString(R.string.karakter_video25));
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

    /**
     * A failed load is ignored. rewardedVideoAd.isLoaded stays false, so the help dialog falls
     * through to its toast when no other network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's views, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * The clue is granted only when the ad finishes with FinishState COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter25.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter25.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView key = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView value = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            key.setText(getResources().getString(R.string.karakter_kunci25));
            value.setText(getResources().getString(R.string.karakter_video25));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // A Unity finish event can arrive while the activity is finishing. The dialog is shown
            // only when it is not, since a dialog shown on a finishing activity's window can fail.
            if (!(Karakter25.this).isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. bantuan stays visible, so the player can try the help dialog again.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }

    }

}
