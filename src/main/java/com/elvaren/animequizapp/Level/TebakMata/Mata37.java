/*
 * Runs one level of an anime eye quiz: the player types a character's name, and the activity
 * checks it, shows clues and serves ads from Facebook, Unity and AdMob. onCreate wires the views,
 * loads every ad and builds the two clue dialogs that the button handlers reuse. Typed text is
 * forced to uppercase and compared with fixed names. A full match marks row 38 of the "level"
 * table as done and opens a dialog that goes back to AllLevelMata. A single-name match shows an
 * "almost" toast, and anything else shows a "wrong" toast. Each of the three rewarded-ad callbacks
 * shows the video clue and swaps the help button for a clue button, and onDestroy releases the ad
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
 * The activity is its own AdMob rewarded listener, registered in onCreate, so AdMob calls
 * onRewarded on it when the player earns the reward.
 */
public class Mata37 extends AppCompatActivity implements RewardedVideoAdListener{

    Button cek , bantuan , bbiasa;
    Button bvideo;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    EditText jawaban;
    /**
     * These fields are filled in onCreate from this level's string resources. The Facebook reward
     * callback reads animeBantuan and videoBantuan from them instead of looking the resources up
     * again.
     */
    String animeBantuan;
    String videoBantuan;
    String biasaBantuan;

    private View bannerView;

    /**
     * After onCreate this refers to the banner declared in the layout as R.id.baner, and onDestroy
     * destroys it.
     */
    private com.google.android.gms.ads.AdView adView;

    //Facebook
    private AdView adFacebook;
    /**
     * The Facebook interstitial and rewarded ads are each loaded once in onCreate and never
     * reloaded in this activity.
     */
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * This holds the activity as a Context so anonymous listener classes, where "this" means the
     * listener, can still build toasts and dialogs.
     */
    private Context mContext = this;
    /**
     * The listener is kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;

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
     * AdMob calls this after the player has watched enough of the rewarded video. A new dialog is
     * built on every call, so repeated rewards never reuse a dialog that is already showing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterVideo = getLayoutInflater();
        // The no-title feature must be requested before the dialog shows its content.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewVideo = layoutInflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(viewVideo);

        // The clue button takes the help button's place, so the player can reopen this clue
        // through the handler set in onCreate without watching another ad. Only the view
        // visibility changes, and onCreate hides bvideo again when the activity is recreated.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) viewVideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) viewVideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)viewVideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.mata_anime37));
        namaKarakter.setText(getResources().getString(R.string.mata_video37));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        // A reward callback can arrive after the activity has started finishing. Showing a dialog
        // then would fail with a bad window token, so the dialog is skipped.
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

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Unity reports ad events to this listener, and only the finish event does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Every finish result and placement ends here, but the clue is granted only when result is
         * COMPLETED, whatever placementId holds.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The rest repeats onRewarded. Mata37.this is used because plain "this" here is the
            // listener, which is not a Context.
            Toast.makeText(Mata37.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata37.this).create();
            LayoutInflater layoutInflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View viewVideo = layoutInflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(viewVideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) viewVideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) viewVideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)viewVideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.mata_anime37));
            namaKarakter.setText(getResources().getString(R.string.mata_video37));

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
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
    /**
     * Facebook and AdMob ad objects are released, and the Unity listener removed, before
     * super.onDestroy so they do not outlive the activity.
     */
    @Override
    protected void onDestroy() {

        if (adFacebook != null) {
            adFacebook.destroy();
        }

        //Destroy Interstitial Ads
        if (facebookInters != null) {
            facebookInters.destroy();
        }

        //Destroy Video Ads
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            // The AdMob rewarded instance is destroyed with the activity that owns it as its
            // argument.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // super.onDestroy runs last, after every ad object above has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata37);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps turns whatever is typed into uppercase, which is why the checks in the answer
        // handler compare against uppercase literals. For example, typing "rui tachibana" yields
        // "RUI TACHIBANA", which matches.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity is initialised with the listener above. Its finish event is what grants the clue
        // after UnityAds.show in the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video37);
        biasaBantuan = getString(R.string.mata_biasa37);
        animeBantuan = getString(R.string.mata_anime37);

        //Facebook
        AudienceNetworkAds.initialize(this);

        //Banner Facebook
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is added as a child of the layout's R.id.unityBanner container
        // before it loads, so it appears there once filled.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.unityBanner);
        linearLayout.addView(adFacebook);
        adFacebook.loadAd();

        //Interstitial Facebook
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is only shown from the answer handler, and
        // only after checking isAdLoaded.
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

        //Video Facebook
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Facebook's reward listener. onRewardedVideoCompleted is the only callback that grants
        // the video clue.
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

                // mContext is used instead of this because the code sits inside an anonymous
                // listener. The texts come from the strings cached in onCreate.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewVideo = layoutInflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(viewVideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) viewVideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) viewVideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)viewVideo.findViewById(R.id.tutup);

                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);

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
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after any rewarded ad finishes, and
        // bbiasa appears when beliJawaban is tapped in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        //For-LoadingAds
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        // The banner built here is configured, but the reassignment that follows replaces it with
        // the layout's R.id.baner view, so the ad request goes to the banner declared in the
        // layout.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The AdMob interstitial is loaded here with its own unit id from resources.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // AdMob hands out one rewarded instance per context. The activity registers as its
        // listener before the first load so no callback is missed.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Lihat-Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View viewVideo = layoutInflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(viewVideo);

        //Lihat-Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterBiasa = getLayoutInflater();
        final View viewBiasa = layoutInflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(viewBiasa);

        // This reopens the video clue for a player who already earned it. It reuses viewVideo and
        // re-sets the close listener on each click, so only one listener is ever attached.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = (TextView) viewVideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) viewVideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)viewVideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.mata_anime37));
                namaKarakter.setText(getResources().getString(R.string.mata_video37));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // This reopens the plain clue for a player who already revealed it. Only the character
        // line is filled with the plain clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = (TextView) viewBiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) viewBiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)viewBiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.mata_biasa37));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt on every tap, so its two buttons are found in a fresh view
        // each time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Mata37.this).create();
                LayoutInflater layoutInflater = Mata37.this.getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewBantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(viewBantuan);
                // The dialog is shown before its buttons get listeners. Both listeners are set in
                // this same click on the UI thread, so the player cannot tap a button before it is
                // wired.
                builder.show();

                Button videoBantuan = (Button)viewBantuan.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button)viewBantuan.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Providers are tried in order: Facebook first, then Unity, then AdMob,
                        // else a toast. The help dialog stays open when no ad is ready, so the
                        // player can retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")){
                            // Unity reports the result through UnityAdsListener.onUnityAdsFinish,
                            // which grants the clue only when the ad completed.
                            UnityAds.show(Mata37.this,"rewardedVideo");
                            builder.dismiss();

                            }else if (rewardedVideoAd.isLoaded()){
                            // AdMob reports the reward through this activity's onRewarded.
                            rewardedVideoAd.show();
                            builder.dismiss();

                            }else {

                                Toast.makeText(Mata37.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                // This reveals the plain clue straight away and makes bbiasa visible so the clue
                // can be reopened later. The help dialog is then closed.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Mata37.this.bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) viewBiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) viewBiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)viewBiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.mata_biasa37));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        // builderbiasa is shown before builder is dismissed, so the plain clue
                        // appears as the help dialog goes away.
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });

            }
        });

        // The success view and both toasts are built fresh on every tap, and only one of them is
        // shown, depending on the match.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim only removes leading and trailing spaces, so " RUI TACHIBANA " matches, but
                // inner spacing must be exactly one space.
                String inputJawaban = jawaban.getText().toString().trim();

                AlertDialog builder = new AlertDialog.Builder(Mata37.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                //Dialog Benar
                View viewBenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(viewBenar);
                builder.getWindow().getAttributes().gravity= Gravity.CENTER;

                Button next = (Button) viewBenar.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent next = new Intent(Mata37.this, AllLevelMata.class);
                        builder.dismiss();
                        // CLEAR_TOP finishes the activities above AllLevelMata in the back stack,
                        // this one included, when AllLevelMata is already there.
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                //Dialog Salah
                LayoutInflater layoutInflaterSalah = getLayoutInflater();
                View viewSalah = layoutInflaterSalah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root ));
                Toast toastSalah = new Toast(Mata37.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0 , 0);
                toastSalah.setView(viewSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);


                //Dialog Hampir
                LayoutInflater layoutInflaterHampir = getLayoutInflater();
                View viewHampir = layoutInflaterHampir.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root ));
                Toast toastHampir = new Toast(Mata37.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0 , 0);
                toastHampir.setView(viewHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Both name orders are accepted: given name first or family name first.
                if (inputJawaban.equals("TACHIBANA RUI") || inputJawaban.equals("RUI TACHIBANA")) {
                    DBHelper3 dbHelper = new DBHelper3(Mata37.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    String sttsUpdate  = "true";

                    ContentValues values = new ContentValues();
                    // The update targets the row whose id is '38', one past this level's 37. It
                    // writes status "true" and rewrites id and nama as "38". If no row has that
                    // id, update changes zero rows and no error is raised.
                    values.put("id", "38");
                    values.put("nama", "38");
                    values.put("status", sttsUpdate);

                    db.update("level", values, "id='38'", null);
                    // A new helper and database handle are opened for each correct answer and
                    // closed right after the single update.
                    db.close();

                    // The interstitial is shown only if Facebook has finished loading it. The
                    // success dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else if (inputJawaban.equals("RUI") || inputJawaban.equals("TACHIBANA")){
                    toastHampir.show();
                } else {
                    toastSalah.show();
                }
            }
        });

    }

    /**
     * This requests an AdMob rewarded video with the unit id from resources. It is called once,
     * from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
}
