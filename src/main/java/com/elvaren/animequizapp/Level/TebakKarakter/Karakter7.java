/*
 * Runs one question of a character-guessing quiz: the user types a name, a correct answer unlocks
 * a row in the local level table and opens a success dialog, and other answers get a "wrong" or
 * "almost" toast. A help menu offers a plain clue for free, or a video clue behind a rewarded ad
 * from Facebook Audience Network, Unity Ads or Google Mobile Ads. Each network's completion
 * callback does the same thing: it shows the video clue and swaps the help button for a button
 * that reopens that clue. The clue strings, the clue dialogs built in onCreate and the visibility
 * of the help and clue buttons are the state these handlers share.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own Google rewarded-video listener; of those callbacks only onRewarded does
 * any work, and the rest are left empty.
 */
public class Karakter7 extends AppCompatActivity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help menu. bvideo and bbiasa reopen an already
     * earned clue; onCreate hides both, and they only become visible after a reward or after the
     * plain clue is chosen.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;

    /**
     * Holds the activity itself, so code inside anonymous listeners can reach the activity where
     * `this` would mean the listener.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;

    /**
     * Read from resources in onCreate. Only the Facebook reward callback reads these fields; every
     * other clue path looks up the same resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;

    //iklan Google ADmob
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * First choice in the video-help chain; onDestroy also sets it to null after destroying it.
     */
    private RewardedVideoAd facebookReward;

    /**
     * Passed to UnityAds.initialize; false asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can remove this exact instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases every ad object the activity may hold. Each call is guarded by a null check, so the
     * method is harmless if onCreate stopped before creating that object.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook != null) {
            adFacebook.destroy();
        }
        if(facebookInters != null) {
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
        // Removing the listener stops later Unity callbacks from running against this destroyed
        // activity and its views.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter7);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps turns typed letters into uppercase. Because of that, the uppercase literals in
        // the answer check also match lowercase typing.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener given here is the one whose onUnityAdsFinish grants the video clue. The
        // game id comes from resources.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video7);
        biasaBantuan = getString(R.string.karakter_biasa7);
        kunciBantuan = getString(R.string.karakter_kunci7);

        //Facebook Audience Network
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the container with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is used only through the isAdLoaded check
        // after a correct answer.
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
        // Loaded only here. After a correct answer the ad is shown if it is ready, and it is not
        // loaded again.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Called when a Facebook rewarded video finishes. A fresh clue dialog is built each
            // time, and bantuan is hidden while bvideo is shown, so later the clue is reopened
            // from bvideo without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog alertdialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h;
                h = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                alertdialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertdialog.setCancelable(true);
                alertdialog.setView(h);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView)h.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView)h.findViewById(R.id.nama_karakter);
                Button tutup = (Button)h.findViewById(R.id.tutup);

                // Uses the fields loaded in onCreate, which hold the same text the other reward
                // paths fetch from resources.
                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        alertdialog.dismiss();
                    }
                });
                alertdialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //sembunyikan tombol clue
        bvideo.setVisibility(View.GONE);
        // Both clue buttons start hidden. bbiasa appears once the plain clue is chosen, and bvideo
        // appears once any rewarded ad completes.
        bbiasa.setVisibility(View.GONE);

        // Starts Google Mobile Ads with the app id before any Google banner, interstitial or
        // rewarded ad is requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the banner declared in the layout with id baner. That view
        // is the one that gets the load request and is later destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);


        //IKLAN VIDEO
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The Google rewarded ad is the third and last choice in the video-help chain; its reward
        // arrives in onRewarded of this activity.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //DIALOGBANTUAN
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // The video and plain clue dialogs are built once here and reused. hvideo and hbiasa keep
        // their TextViews, so each later click only refills the texts and shows the same dialog
        // again.
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo;

        hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final View hbiasa;


        hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the earned video clue. Setting the close listener again on each click replaces
        // the previous one, so only one listener is ever active.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci7));
                nama_karakter.setText(getResources().getString(R.string.karakter_video7));

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue in the shared builderbiasa dialog, in the same way as the video
        // clue button.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci7));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa7));

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        //DIALOGBANTUAN

        bantuan.setOnClickListener(new View.OnClickListener() {
            // Each click builds a new help-menu dialog, so the buttons inside it are wired anew
            // every time.
            @Override
            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter7.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View helpView;
                helpView = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(helpView);

                // The dialog is shown before its buttons get listeners. Clicks can only be handled
                // after this handler returns on the UI thread, so wiring the buttons afterwards
                // still works.
                builder.show();

                // video_bantuan leads to the ad-gated clue and beli_jawaban to the plain clue.
                final Button video = (Button)helpView.findViewById(R.id.video_bantuan);
                final Button clueBiasa = (Button)helpView.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Help by video tries the Facebook rewarded ad first, then the Unity
                        // placement "rewardedVideo", then the Google rewarded ad. The help dialog
                        // closes only when one of them is shown; otherwise it stays open and a
                        // toast asks to retry later.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter7.this, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Karakter7.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // The plain clue needs no ad. It reveals bbiasa for reopening later, shows the
                // shared plain clue dialog and closes the help menu. bantuan stays visible, so the
                // video clue can still be earned.
                clueBiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Making bbiasa visible a second time has no further effect, so choosing
                        // this again is harmless.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_anime.setText(getResources().getString(R.string.karakter_kunci7));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa7));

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
                // Trimming removes leading and trailing spaces only; inner spacing is left as the
                // user typed it.
                String input = jawaban.getText().toString().trim();
                //dialog benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter7.this).create();
                // The success dialog is prepared on every check, even for a wrong answer, but it
                // is shown only when the answer is correct.
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View v1 = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot dismiss it; leaving goes
                // through the next button.
                builder.setCancelable(false);
                builder.setView(v1);

                // The gravity is changed on the window's own attributes object, which centres the
                // success dialog.
                WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                final Button next= (Button) v1.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Karakter7.this, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }

                });

                //dialogsalah
                final View v2 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                // The wrong-answer feedback is a custom-view toast centred vertically; it is shown
                // only in the final else branch.
                Toast toast = new Toast(Karakter7.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v2);
                toast.setDuration(Toast.LENGTH_SHORT);

                //dialog hampir

                final View v3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                // The "almost" toast is used when the input is just one of the two names.
                final Toast toastHampir = new Toast(Karakter7.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(v3);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact and case-sensitive. It still matches lowercase typing
                // because of the AllCaps filter, and surrounding spaces are trimmed, but any extra
                // inner space makes the answer count as wrong. Both name orders are accepted.
                if (input.equals("ISSEI HYOUDOU") || input.equals("HYOUDOU ISSEI")){
                    // On a correct answer, this opens the database, updates the level table and
                    // closes the connection right away, before any dialog is shown.
                    DBHelper myDb = new DBHelper(Karakter7.this);
                    SQLiteDatabase db = myDb.getWritableDatabase();

                    ContentValues updateValues = new ContentValues();
                    // The row with id '8' gets status "true"; id and nama are also written as "8".
                    // update changes only existing rows, so if no such row exists nothing is
                    // inserted and nothing fails.
                    updateValues.put("id", "8");
                    updateValues.put("nama", "8");
                    updateValues.put("status", "true");

                    db.update("level", updateValues,"id='8'", null);
                    db.close();
                    // The Facebook interstitial is shown only if it has finished loading. The
                    // success dialog is shown in either case, so the next button is always
                    // reachable.
                    if (facebookInters.isAdLoaded()) {
                        //kalo udah diload
                        facebookInters.show();
                    }
                    //dialog benar
                    builder.show();
                }

                else if (input.equals("ISSEI") || input.equals("HYOUDOU"))
                {
                    // Example: typing "issei" becomes "ISSEI" and lands here. "ISSEI  HYOUDOU"
                    // with two inner spaces matches no case and gets the wrong-answer toast.
                    toastHampir.show();
                }
                else {
                    toast.show();
                }

            }
        });

    }
    /**
     * Requests the Google rewarded ad with the unit id from resources. In this class it is called
     * only from onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Google's reward path does the same as the Facebook and Unity paths: a toast, a newly built
     * video clue dialog, and bvideo taking the place of bantuan.
     */
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {

        Toast.makeText(Karakter7.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View h = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(h);
        // Hiding bantuan here means that after one completed ad the help menu, and with it the
        // plain clue option, can no longer be opened.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        TextView nama_anime = (TextView)h.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView)h.findViewById(R.id.nama_karakter);
        Button tutup = (Button)h.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.karakter_kunci7));
        nama_karakter.setText(getResources().getString(R.string.karakter_video7));

        tutup.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining Google rewarded callbacks are empty; a failed load is ignored, and the chain
     * simply moves past this ad.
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
     * Unity ad callbacks; only a completed ad has any effect, granting the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Only onUnityAdsFinish has a body; readiness is checked directly with UnityAds.isReady in
         * the help menu.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // placementId is not checked, so a completed ad on any Unity placement grants the
            // clue. A skipped or errored finish returns before any UI change.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            // The toast and the swap of bvideo and bantuan still happen even if the activity is
            // finishing; only showing the dialog is guarded below.
            Toast.makeText(Karakter7.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter7.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View h = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(h);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = (TextView)h.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView)h.findViewById(R.id.nama_karakter);
            Button tutup = (Button)h.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.karakter_kunci7));
            nama_karakter.setText(getResources().getString(R.string.karakter_video7));

            tutup.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive while the activity is finishing, and showing a dialog
            // for a finishing activity can throw, so the dialog is shown only while the activity
            // is still active.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String placementId) {

        }
    }
}
