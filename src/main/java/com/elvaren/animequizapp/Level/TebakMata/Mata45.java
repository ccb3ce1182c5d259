/*
 * Runs one level of the eye-guessing quiz: the player types a name, and a correct answer opens a
 * dialog that leads back to the AllLevelMata level list. It loads Facebook Audience Network, AdMob
 * and Unity Ads banners, interstitials and rewarded videos in onCreate and releases them in
 * onDestroy. The help button offers a rewarded video or a direct purchase. A finished video from
 * any of the three networks ends in the same steps: a clue dialog with anime and character text
 * appears, the video clue button is revealed, and the help button is hidden. Buying reveals the
 * plain clue button and its dialog instead.
 */
package com.elvaren.animequizapp.Level.TebakMata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded listener so that onRewarded on this activity receives the AdMob
 * reward; the Facebook and Unity rewards arrive through their own listener objects.
 */
public class Mata45 extends AppCompatActivity implements RewardedVideoAdListener {

    //DEKLARASI COMPONENT//
    Button bvideo, bbiasa, bantuan, cek;
    /**
     * Answer field; its text is checked against the expected name when cek is pressed.
     */
    EditText jawaban;
    /**
     * Clue texts from string resources: animeBantuan and videoBantuan fill the anime and character
     * lines of the video clue dialog, and biasaBantuan fills only the character line of the plain
     * clue dialog.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    //Testing Unity Ad//
    private Boolean testMode = false;
    /**
     * Inside the anonymous listeners below, this means the listener, so context and activity keep
     * a reference to the activity for dialogs, toasts and UnityAds.show.
     */
    Context context = this;

    //Play Unity//
    Activity activity = this;

    //Deklarasi Facebook//
    private AdView adFacebook;
    /**
     * Shown only after a correct answer, and only if it has finished loading by then.
     */
    private InterstitialAd facebookInters;
    /**
     * First choice when the player asks for a video clue; it is released and set to null in
     * onDestroy.
     */
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    /**
     * Kept as a field because it is registered through static UnityAds calls; onDestroy removes it
     * so a destroyed activity is not called back.
     */
    private Mata45.UnityAdsListener unityAdsListener;

    //Destroy Facebook Iklan//
    @Override
    protected void onDestroy() {
        // Each ad object is released only if it was created, since onDestroy can run even if
        // onCreate stopped partway.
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
        // The superclass call comes after every ad has been released.
        super.onDestroy();
    }

    //Deklarasi admob//
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * After onCreate this refers to the banner view from the layout, which is the one loaded and
     * later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    /**
     * AdMob rewarded instance, third choice for a video clue after Facebook and Unity.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.mata45);

        //FIND ID//
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.mata_video45);
        biasaBantuan = getString(R.string.mata_biasa45);
        animeBantuan = getString(R.string.mata_anime45);

        //Capslock//
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Ad//
        unityAdsListener = new Mata45.UnityAdsListener();
        // With testMode false, Unity is initialized with the game id for live ads; the listener
        // receives onUnityAdsFinish for the rewardedVideo placement.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        //Deklarasi text Bantuan//
        videoBantuan = getString(R.string.mata_video45);
        biasaBantuan = getString(R.string.mata_biasa45);
        animeBantuan = getString(R.string.mata_anime45);

        //Facebook Config//
        AudienceNetworkAds.initialize(this);
        //Deklarasi Iklan Facebook//
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is placed inside the container with id unityBanner and starts
        // loading right away.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Interstitial Facebook//
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty; whether the interstitial can be shown is checked later with
        // isAdLoaded in the answer handler.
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
        facebookInters.loadAd();

        //Rewarded Video Facebook//
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted does anything; errors and closes are ignored, so a failed
        // or abandoned video leaves the clue hidden.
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new clue dialog is built on each reward with the same steps as onRewarded and
                // the Unity finish handler; it is separate from the reusable buildervideo in
                // onCreate.
                AlertDialog builAer = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builAer.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builAer.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builAer.setCancelable(true);
                builAer.setView(hvideo);
                // Revealing bvideo lets the player reopen the clue later without another ad, and
                // hiding bantuan stops them asking for help again on this level.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builAer.dismiss();
                    }
                });
                // The reward can arrive after the player has left the screen, and showing a dialog
                // on a finishing activity can throw, so it is skipped in that case.
                if(!isFinishing()) {
                    builAer.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }

        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden: bvideo appears after a rewarded video completes, and
        // bbiasa after the purchase button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //IKLAN//
        //APP ID //
        MobileAds.initialize(this, getResources().
                getString(R.string.app_iklan));

        //Banner//
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequestbanner = new AdRequest.Builder().build();
        // The banner is requested as soon as the screen opens, with a default request that has no
        // targeting.
        adView.loadAd(adRequestbanner);

        //Interstitial//
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestinter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestinter);

//Reward//
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //CLUE DIALOG ANIME//
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //CLUE DIALOG BIASA//
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        // Built once and shared by the bbiasa button and the purchase button in the help dialog,
        // so both show the same view.
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //BUTTON CLUE ANIME//
        //Bantuan Clue//
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are looked up and the close listener is set again on every click; this
                // is harmless because they replace the same values each time.
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        //Bantuan Clue Biasa//
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                // The plain clue fills only the character line; the anime line keeps whatever the
                // layout defines.
                nama_karakter.setText(biasaBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        //BANTUAN PERTANYAAN//
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is inflated on each press of bantuan and dismissed once the
                // player picks an option that works.
                AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View mView = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(mView);
                builder.show();

                // This local Button shadows the String field videoBantuan inside this listener, so
                // the clue text field is not reachable by that name here.
                final Button videoBantuan = mView.findViewById(R.id.video_bantuan);
                final Button beliJawaban = mView.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook rewarded video is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob. If none is ready, a toast is shown and the help
                        // dialog stays open so the user can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context,
                                    "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Purchasing reveals bbiasa so the plain clue can be reopened later, shows
                        // the shared plain clue dialog, and closes the help dialog.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(biasaBantuan);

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

        //BUTTON DIJAWAB//
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Surrounding spaces are removed before comparing, so " MEGUMIN " typed through
                // the uppercase filter becomes "MEGUMIN" and counts as correct.
                String inputanUser = jawaban.getText().toString().trim();

                //Alert Dialog Benar//
                final AlertDialog builderAlert = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builderAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View mView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builderAlert.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderAlert.setCancelable(false);
                builderAlert.setView(mView);
                builderAlert.getWindow().getAttributes().gravity = Gravity.CENTER;

                // next is the only way out of the success dialog; its handler also starts the
                // level list.
                Button next = (Button) mView.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This closes the dialog and opens AllLevelMata afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(context, AllLevelMata.class);
                        builderAlert.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Toast Salah//
                LayoutInflater inflaterMata = getLayoutInflater();
                // Wrong-answer feedback is a toast with a custom view, centred vertically, built
                // on every press of cek.
                View v = inflaterMata.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_SHORT);

                //Toast Hampir//
                LayoutInflater inflaterHampir = getLayoutInflater();
                View vhampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(context);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(vhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                //OPERASI VALIDASI//
                if (inputanUser.equals("MEGUMIN")) {
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builderAlert.show();
                } else {
                    // Any other text, including an empty field, shows the wrong-answer toast and
                    // leaves the level open.
                    toast.show();
                }
            }
        });
    }

    //Load Reward


    private void loadReward(){
        // The request uses the reward unit id from resources; onCreate calls this once, after the
        // listener has been set.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The AdMob load, open, start and close callbacks do nothing; readiness is checked with
     * isLoaded when the player taps the video button.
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

    //On Rewarded//
    @Override
    public void onRewarded(RewardItem rewardItem) {

        // AdMob calls this when the player has earned the reward; it repeats the clue reveal used
        // by the Facebook and Unity paths and builds a new dialog rather than reusing
        // buildervideo.
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // Showing bvideo and hiding bantuan keeps the level in the same state whichever network
        // paid out.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        nama_anime.setText(animeBantuan);
        nama_karakter.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Guards against showing a dialog after the activity has begun finishing, for example when
        // the reward arrives late.
        if(!isFinishing()) {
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




    //Unity Listener//
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Only onUnityAdsFinish acts; ready, start and error events are ignored, and readiness is
         * checked with UnityAds.isReady in the help dialog.
         */
        @Override
        public void onUnityAdsReady(String placementId){}
        @Override
        public void onUnityAdsStart (String placementId){}
        @Override
        public void onUnityAdsError (UnityAds.UnityAdsError unityAdsError, String message){}
        /**
         * The placement id is not checked, but the finish state must be COMPLETED, so every fully
         * watched Unity ad reveals the clue.
         */
        @Override
        public void onUnityAdsFinish (String placementId, UnityAds.FinishState finishState){
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // This is an inner class, so context, getLayoutInflater and findViewById refer to the
            // enclosing Mata45 activity.
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Reveals the video clue button and hides help, matching the Facebook and AdMob reward
            // handlers.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            nama_anime.setText(animeBantuan);
            nama_karakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Unity may report the finish after the screen has begun closing, so the dialog is
            // shown only while the activity is not finishing.
            if(!isFinishing()) {
                buildervideo.show();
            }
        }
    }
}
