/*
 * A quiz level screen: the player types a character's name and presses the check button. A full
 * match unlocks the next level in the "level" table and opens a success dialog that leads back to
 * the level list; a single name gives a "close" toast, and anything else gives a "wrong" toast. A
 * help dialog offers two clues: a plain clue shown at once, or a video clue that needs a rewarded
 * ad from Facebook, Unity or AdMob to finish. Each of the three reward callbacks builds the same
 * clue dialog from string resources, shows the clue button and hides the help button. Banner and
 * interstitial ads are loaded in onCreate, and the ad objects are released in onDestroy.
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
 * The activity is itself AdMob's rewarded video listener, but only onRewarded does any work; every
 * other AdMob callback in the class is empty.
 */
public class Mata17 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Shown only after a correct answer, and only if isAdLoaded is true at that moment.
     */
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * First choice of the help dialog's video button; onDestroy destroys it and sets the field to
     * null.
     */
    private RewardedVideoAd facebookReward;
    /**
     * The activity registers itself as this ad's listener, so a granted reward arrives in
     * onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;



    /**
     * bantuan opens the help dialog and is hidden once a video clue is earned; cek runs the answer
     * check.
     */
    Button bantuan, cek;
    /**
     * Hidden at start and made visible by a completed rewarded ad, so the video clue can be
     * reopened without watching another ad.
     */
    Button bvideo;
    /**
     * Hidden at start and made visible when the plain clue is taken from the help dialog.
     */
    Button bbiasa;
    EditText jawaban;

    /**
     * These three clue texts are filled in onCreate, and only the Facebook reward callback reads
     * them. The other reveal paths load the same resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;


    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private View bannerView;
    private Context mContext;

    private Boolean testMode = false;
    /**
     * Kept in a field so that onDestroy can unregister it from UnityAds.
     */
    private Mata17.UnityAdsListener listener;


    {
        // Runs in the instance initializer, before any lifecycle method. The activity is attached
        // to its base context before onCreate, so the value works as a Context by the time it is
        // used.
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects and the Unity listener are released before
        // super.onDestroy(). Only facebookReward is nulled afterwards.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata17);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Letters become uppercase as they are typed, so "miku nakano" is stored as "MIKU NAKANO".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new Mata17.UnityAdsListener();
        // The listener passed here is what reveals the video clue when a Unity ad completes.
        // testMode is false, so real ads are requested.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // These are the resources with the suffix 17. The same strings are read directly from
        // resources in onRewarded, the Unity listener and the clue buttons.
        videoBantuan = getString(R.string.mata_video17);
        biasaBantuan = getString(R.string.mata_biasa17);
        animeBantuan = getString(R.string.mata_anime17);

//        Facebook Audience Adnetwork
        AudienceNetworkAds.initialize(this);

//Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.unityBanner)).addView(adFacebook);
        // The Facebook banner goes into the container with id unityBanner, and its load starts
        // here.
        adFacebook.loadAd();

//Facebook Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. Whether the ad appears depends only on the isAdLoaded check in
        // the answer handler.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
// load the ad
        facebookInters.loadAd();

//Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. Errors, loads, clicks and closes are ignored.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                // This reveal is the same as in onRewarded and onUnityAdsFinish. A new dialog is
                // inflated on each completion, separate from the reusable one built later in
                // onCreate.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // After a reward, the clue button replaces the help button, so the help dialog
                // cannot be opened again from this screen.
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

                // The callback can arrive after the activity has started finishing. Showing a
                // dialog then can fail, because its window has no live activity to attach to.
                if (!isFinishing()){
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // Loading starts now. The video button checks isAdLoaded when it is clicked, so a click
        // before the load ends falls through to Unity and then AdMob.
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a clue has been earned or taken.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

//        Ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));


        // From here on, adView refers to the banner in the layout with id baner. That view is the
        // one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //AdMob interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The AdMob interstitial is requested with the unit id from resources.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The AdMob rewarded instance is tied to this activity. It gets its listener before
        // loadReward starts the request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The two clue dialogs are built once and reused. Each click of a clue button only resets
        // the texts and the close listener before showing the dialog again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-clue dialog uses the dialog_clue_biasa layout and is cancelable, like the
        // video one.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue with the same texts the reward callbacks show. The button is only
        // visible after one of those callbacks has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);

                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.mata_anime17));
                namaKarakter.setText(getResources().getString(R.string.mata_video17));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Only nama_karakter is set here, so nama_anime in this dialog keeps whatever the layout
        // declares.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);

                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.mata_biasa17));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });


        // A new help dialog is inflated and shown on every click. Its two buttons are wired after
        // show, using the inflated layout.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata17.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(layout);
                builder.show();

                // The video_bantuan button asks for a rewarded ad; beli_jawaban reveals the plain
                // clue directly.
                Button video = (Button) layout.findViewById(R.id.video_bantuan);
                Button biasa = (Button) layout.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then AdMob's. When none is ready, the toast appears and the
                        // help dialog stays open for another try.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata17.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata17.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue at once with no ad, makes bbiasa visible and closes the
                // help dialog. The help button stays visible, so the video clue can still be
                // earned.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);

                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.mata_biasa17));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog is closed after the clue dialog is shown, so the clue
                        // appears on top without a gap.
                        builder.dismiss();
                    }
                });
            }
        });


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are removed, so " MIKU NAKANO " matches, but the middle space
                // must be a single space.
                String textJawaban = jawaban.getText().toString().trim();

                // The success dialog is built on every check, even for wrong answers, but it is
                // shown only on a full match.
                final AlertDialog builder = new AlertDialog.Builder(Mata17.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out. It closes the dialog and
                // starts AllLevelMata afresh; CLEAR_TOP finishes this activity and the old list, so
                // the back stack does not grow.
                builder.setCancelable(false);
                builder.setView(layout);
                Button next = (Button) layout.findViewById(R.id.next);

                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // AllLevelMata is the target and is started with FLAG_ACTIVITY_CLEAR_TOP.
                        // The dialog is dismissed before startActivity.
                        Intent intent = new Intent(Mata17.this,AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // A custom-layout toast for a wrong answer is created on each check and shown only
                // in the last branch.
                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Mata17.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                // A custom-layout toast for "almost" is used when the player enters just one of
                // the two names.
                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Mata17.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive comparison: the AllCaps filter on the field is what lets
                // lowercase typing match these uppercase literals. Leading and trailing spaces are
                // trimmed, doubled spaces make it fail, and either name order is accepted.
                if (textJawaban.equals("NAKANO MIKU") || textJawaban.equals("MIKU NAKANO")) {
                    //update
                    DBHelper3 dbHelper3 = new DBHelper3(Mata17.this);
                    // A writable database is opened for each correct answer and closed right after
                    // the single update.
                    SQLiteDatabase db = dbHelper3.getWritableDatabase();
                    ContentValues content = new ContentValues();
                    // The row whose id is '18' gets status "true", which marks the next level as
                    // open. The id and nama columns are rewritten with the same value. If no such
                    // row exists, update changes zero rows and raises no error.
                    content.put("id", "18");
                    content.put("nama", "18");
                    content.put("status", "true");
                    db.update("level", content, "id='18'", null);
                    db.close();

                    // The interstitial is shown before the success dialog, so it covers the screen
                    // first. When it is not loaded, only the dialog appears.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                } else if (textJawaban.equals("NAKANO") || textJawaban.equals("MIKU")) {
                    toastHampir.show();
                } else {
                    toastSalah.show();
                }

            }
        });
    }

    /**
     * The AdMob rewarded request uses the reward_iklan unit id. It is called once, from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * This is AdMob's grant callback. It performs the same reveal as the Facebook and Unity paths:
     * a toast, a new clue dialog, bvideo shown and bantuan hidden.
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

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);

        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        // The texts come straight from resources instead of the fields set in onCreate; the values
        // are the same.
        namaAnime.setText(getResources().getString(R.string.mata_anime17));
        namaKarakter.setText(getResources().getString(R.string.mata_video17));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // The guard applies here for the same reason as in the Facebook callback: a dialog should
        // not be shown while the activity is finishing.
        if (!isFinishing()){
            buildervideo.show();
        }


    }

    /**
     * The remaining AdMob callbacks do nothing. A failed load is not retried, and closing early
     * simply gives no reward.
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's buttons and resources.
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
            // Skipped or errored ads give no clue. The placement id is not checked, so a COMPLETED
            // finish of any Unity placement triggers the reveal.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // A completed Unity ad produces the same reveal as the other two networks: a toast, a
            // new clue dialog, and the button swap.
            Toast.makeText(Mata17.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata17.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);

            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.mata_anime17));
            namaKarakter.setText(getResources().getString(R.string.mata_video17));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // As with the other reveal paths, the dialog is only shown while the activity is not
            // finishing.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The video button then finds Unity not ready and moves on to
         * AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
