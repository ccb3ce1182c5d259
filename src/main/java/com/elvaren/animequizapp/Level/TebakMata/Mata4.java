/*
 * Runs one level of the eye-guessing quiz, where the player types a character's name and checks it
 * against a fixed answer. A correct answer marks row id 5 of the "level" table as done through
 * DBHelper3, shows the Facebook interstitial if it has loaded, and opens a dialog that returns to
 * AllLevelMata. The help button opens a dialog offering either a rewarded video or the beliJawaban
 * path. A video can come from the Facebook Audience Network, Unity Ads or AdMob, and each
 * completion callback reveals the video clue button and hides help. onCreate wires the ads and
 * click handlers, and onDestroy releases the ad objects.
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
 * Implementing AdMob's RewardedVideoAdListener lets AdMob's rewarded callbacks arrive on the
 * activity itself, which onCreate registers via setRewardedVideoAdListener(this).
 */
public class Mata4 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    /**
     * bvideo and bbiasa are hidden in onCreate. bvideo becomes visible only after a completed
     * reward, and bbiasa only after a beliJawaban tap. bantuan is hidden once a reward completes.
     */
    Button cek, bbiasa,bantuan, bvideo;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    /**
     * Passed as the test flag to UnityAds.initialize. false requests live ads, and the boxed value
     * is unboxed at that call.
     */
    private Boolean testMode = false;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Holds the activity for use inside anonymous listeners, where `this` would refer to the
     * listener instead.
     */
    private Context mContext = this;
    /**
     * Filled from string resources in onCreate. The Facebook reward callback reads animeBantuan
     * and videoBantuan from here, while the other paths read the same resources directly.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * Kept in a field so onDestroy can remove the exact instance that was registered with
     * UnityAds.
     */
    private IUnityAdsListener listener;
    /**
     * Releases the Facebook and AdMob ad objects that hold this activity as their context, and
     * removes the Unity listener. Only the Facebook reward reference is cleared.
     */
    @Override
    protected void onDestroy() {
        //Destroy banner
        if(adFacebook != null){
            adFacebook.destroy();
        }
        //Destroy Intersitial
        if(facebookInters != null) {
            facebookInters.destroy();
        }
        //Destroy Reward
        if(facebookReward != null){
            facebookReward.destroy();
            facebookReward = null;
        }
        // The AdMob rewarded instance is destroyed with this activity as its context, matching how
        // it was obtained in onCreate.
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
     * Receives the Unity Ads callbacks for this activity. Only the finish callback does any work.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * This fires for every Unity finish state, but only COMPLETED grants the same result as
         * the Facebook and AdMob reward callbacks below, so keep all three in step.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored playback returns here before anything is granted, so the help
            // button stays visible and the player can try again.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Watched until end
            Toast.makeText(Mata4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // A fresh dialog is built on each completion rather than reusing the video dialog
            // created in onCreate. Its content is still the same clue layout and strings.
            final AlertDialog.Builder bpbenar = new AlertDialog.Builder(Mata4.this);
            final AlertDialog buildervideo = bpbenar.create();
            LayoutInflater ipbenar = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = ipbenar.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Revealing bvideo lets the clue be reopened later through its own handler. Hiding
            // bantuan removes the way to request another reward.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime4));
            namaKarakter.setText(getResources().getString(R.string.mata_video4));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The reward can arrive while the activity is finishing. Showing a dialog on a
            // finishing activity can fail with a window token error, so in that case the dialog is
            // skipped.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, or the cast and the setter calls on
        // the result would fail.
        setContentView(R.layout.mata4);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Untuk Editext Jawaban agar tertulis otomatis Kapital/besar huruf
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        // Unity Ads
        listener = new UnityAdsListener();
        // The listener passed here receives the finish events that grant the clue. The game id
        // comes from resources, and testMode controls test ads.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Teks bantuan dari resource
        videoBantuan = getString(R.string.mata_video4);
        biasaBantuan = getString(R.string.mata_biasa4);
        animeBantuan = getString(R.string.mata_anime4);
        // Iklan Facebook
        AudienceNetworkAds.initialize(this);
        // Banner Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added programmatically into the LinearLayout with id unityBanner
        // and then loaded.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // Interstisial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is only shown from the correct-answer
        // branch, and only if it has finished loading by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        // Loaded once per activity creation; the shown callbacks do not request it again.
        facebookInters.loadAd();
        // Reward Facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks, only onRewardedVideoCompleted changes state. It grants the same clue
        // as the Unity and AdMob paths.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // mContext is used because `this` here is the anonymous listener, not the
                // activity.
                final AlertDialog.Builder bpbenar = new AlertDialog.Builder(mContext);
                final AlertDialog buildervideo = bpbenar.create();
                LayoutInflater ipbenar = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = ipbenar.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                // These cached strings hold the same resources that the Unity and AdMob handlers
                // read directly, so all three dialogs show identical text.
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
                // The Rewarded Video ad was closed
            }
        };
        // The listener is attached before loadAd so load and completion events are not missed.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Both clue buttons start hidden whatever the layout declares. Only a reward or the
        // beliJawaban path makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // This instance is configured and then replaced by the view with id baner from the layout.
        // The loadAd and destroy calls that follow act on the layout view.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)this.findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adIn = new AdRequest.Builder().build();
        interstitialAd.loadAd(adIn);
        // Obtains AdMob's rewarded instance for this context and routes its events to this
        // activity's onRewarded and related methods.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The AdMob rewarded ad is requested once here; none of the shown callbacks request it
        // again.
        loadReward();
        // The video clue dialog is built once and reused by every bvideo tap. Its text is set
        // again on each tap.
        final AlertDialog.Builder buildAvideo = new AlertDialog.Builder(this);
        final AlertDialog buildervideo = buildAvideo.create();
        LayoutInflater livideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = livideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // The text clue dialog is built once and shared by the bbiasa handler and the beliJawaban
        // handler in the help dialog.
        final AlertDialog.Builder buildArdbiasa = new AlertDialog.Builder(this);
        final AlertDialog builderbiasa = buildArdbiasa.create();
        LayoutInflater ldbiasa = getLayoutInflater();
        View hbiasa = ldbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // Reachable only after a reward callback makes bvideo visible, so this reopens a clue the
        // player has already earned.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.mata_anime4));
                namaKarakter.setText(getResources().getString(R.string.mata_video4));
                // Setting the close listener again on each tap replaces the previous one, so
                // listeners do not pile up.
                tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                // Only the character line is filled in this layout, with the text clue string.
                namaKarakter.setText(getResources().getString(R.string.mata_biasa4));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // The help dialog and its layout are created anew on each tap, so each one gets
                // fresh button handlers.
                final AlertDialog.Builder binterstisial = new AlertDialog.Builder(Mata4.this);
                final AlertDialog builder = binterstisial.create();
                LayoutInflater linflatter = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hview = linflatter.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hview);
                builder.show();
                Button videoBantuan = hview.findViewById(R.id.video_bantuan);
                Button beliJawaban = hview.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jika rewarded facebook sudah load
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // The same placement name is passed to isReady and to show, so both
                            // calls must use it.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Mata4.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                // Kalau tidak ketiganya
                                Toast.makeText(Mata4.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // beliJawaban reveals bbiasa and opens the text clue without any ad.
                        // Unlike the reward paths, it leaves the help button visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.mata_biasa4));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the clue dialog is shown, leaving
                        // only the clue on screen.
                        builder.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes leading and trailing spaces. Together with the AllCaps filter,
                // typing "levi ackerman " yields "LEVI ACKERMAN", which matches below.
                final String jawab = jawaban.getText().toString().trim();
                final AlertDialog.Builder bpbenar = new AlertDialog.Builder(Mata4.this);
                final AlertDialog dialog = bpbenar.create();
                LayoutInflater inflater = (LayoutInflater)Mata4.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The success dialog is not cancelable, so its next button is the only way out of
                // it.
                View hview = inflater.inflate(R.layout.dialog_benar, (ViewGroup)Mata4.this.findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(hview);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = hview.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // create intent objek untuk berpindah activity
                        Intent i = new Intent(Mata4.this,AllLevelMata.class);
                        // mulai activity baru
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelMata is already in the task, the activities
                        // above it, this one included, are finished instead of stacking a new copy
                        // on top.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                // The wrong-answer and almost-right toasts are both built on every tap, even
                // though at most one is shown.
                View gview = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)Mata4.this.findViewById(R.id.salah_root));
                Toast gtoast = new Toast(Mata4.this);
                gtoast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                gtoast.setView(gview);
                gtoast.setDuration(Toast.LENGTH_SHORT);
                View bview = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)Mata4.this.findViewById(R.id.hampir_root));
                Toast btoast = new Toast(Mata4.this);
                btoast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                btoast.setView(bview);
                btoast.setDuration(Toast.LENGTH_SHORT);
                // The match is exact on the whole text, in either name order. The AllCaps filter
                // makes case irrelevant and surrounding spaces are trimmed, but any extra inner
                // space falls through to the wrong-answer toast.
                if((jawab.equals("LEVI ACKERMAN")||jawab.equals("ACKERMAN LEVI"))){
                    // Example: typing "ackerman levi" becomes "ACKERMAN LEVI", which takes this
                    // branch and writes status "true" to the level row.
                    DBHelper3 dbHelper=new DBHelper3(Mata4.this);
                    // membuat object SQLiteDatabase
                    SQLiteDatabase db=dbHelper.getWritableDatabase();
                    // membuat object ContentValues untuk menyimpan data
                    ContentValues values = new ContentValues();
                    // The id and nama columns are both set to "5", the same value the where clause
                    // selects. This means the update leaves the key unchanged.
                    values.put("id", "5");
                    values.put("nama", "5");
                    values.put("status", "true");
                    // update data on database
                    db.update("level", values, "id='5'", null);
                    // The database is closed before any ad or dialog is shown, so no handle is
                    // held open while the player is away.
                    db.close();
                    // Kalau facebook sudah load
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                } else if (jawab.equals("LEVI") || jawab.equals("ACKERMAN")){
                    // Toast btoast dipanggil disini
                    btoast.show();
                } else{
                    // Toast gtoast dipanggil disini
                    gtoast.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded ad using the ad unit id from resources. Results arrive through
     * the listener methods below.
     */
    private void loadReward(){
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
     * AdMob's reward callback does the same work as the Unity finish handler and the Facebook
     * completion handler. It reveals bvideo, hides bantuan and shows the clue dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder bpbenar = new AlertDialog.Builder(Mata4.this);
        final AlertDialog buildervideo = bpbenar.create();
        LayoutInflater ipbenar = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = ipbenar.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.mata_anime4));
        namaKarakter.setText(getResources().getString(R.string.mata_video4));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // The same guard as the other reward paths: the clue dialog is skipped if the activity is
        // already finishing.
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

    /**
     * Left empty because, for AdMob, the reward is granted in onRewarded and not on completion.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

}
