/*
 * Level screen that checks a typed name against fixed upper-case answers and hands out clues. A
 * correct answer writes an unlock flag to the level table through DBHelper3, shows the Facebook
 * interstitial if one is loaded, and opens a dialog whose button goes back to AllLevelMata. The
 * help dialog leads either to a rewarded video or straight to the text clue. Every reward callback
 * (Facebook, Unity listener, AdMob onRewarded) builds the same video-clue dialog and swaps the
 * help button for bvideo, so the clue can be reopened without another video. Ad objects are
 * created in onCreate and released in onDestroy.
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
 * Level 10 of the eye quiz. It checks the typed answer and offers clues from Facebook, Unity or
 * AdMob rewarded videos, plus a clue with no video. It also shows banners and an interstitial.
 */
public class Mata10 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa start hidden and are made visible only once their clue has been earned;
     * bantuan is hidden after a video reward. None of these visibilities is saved, so a fresh
     * launch of the screen starts hidden again.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Filled once in onCreate and read only by the Facebook reward callback; the other clue paths
     * read the same string resources again.
     */
    String videoBantuan, animeBantuan, biasaBantuan;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView; private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as the test-mode flag; false asks Unity for live ads.
     */
    private Boolean testMode = false;
    /**
     * Set at field init to the activity itself, so the Facebook listeners can pass a Context where
     * this would mean the anonymous listener.
     */
    private Context mContext = this;

    private com.facebook.ads.AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook and AdMob ad objects and the Unity listener before the activity goes
     * away. Each one is null-checked because onCreate may not have reached its creation.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // Runs after the ad objects are released, so they are torn down while the activity is
        // still valid.
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata10);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // The filter works as the user types, so the check button always sees upper-case letters
        // for any typed text.
        jawaban.setFilters(new InputFilter[]{ new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registers listener with Unity; its onUnityAdsFinish is how a Unity video grants the
        // clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Level 10 clue texts: the anime name and the character name for the video clue, and a
        // separate line for the text clue.
        videoBantuan = getString(R.string.mata_video10); biasaBantuan = getString(R.string.mata_biasa10); animeBantuan = getString(R.string.mata_anime10);

        // The Audience Network SDK is set up before the banner, interstitial and rewarded ads
        // below are created and loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner goes into the container with id unityBanner and starts loading only
        // after it is attached.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainerFacebook = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainerFacebook.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the check button decides whether to show it by
        // calling isAdLoaded.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {}
            @Override
            public void onError(Ad ad, AdError adError) {}
            @Override
            public void onAdLoaded(Ad ad) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}});
        facebookInters.loadAd();


        // Rewarded video tried first by the help dialog; its completion callback is one of the
        // reward paths.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {


            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built on each reward, so an earlier dialog's state does not
                // carry over.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);
                // Turns the help entry into the reopen-clue button, so bvideo then reopens the
                // clue through the dialog built once in onCreate.
                bvideo.setVisibility(View.VISIBLE); bantuan.setVisibility(View.GONE);
                TextView anime = (TextView) view.findViewById(R.id.nama_anime);
                // From here to the end of this callback the local TextView bvideo hides the field;
                // the field was already made visible on the line above.
                TextView bvideo = (TextView) view.findViewById(R.id.nama_karakter);
                Button back = (Button) view.findViewById(R.id.tutup);
                anime.setText(animeBantuan); bvideo.setText(videoBantuan);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Reward callbacks can arrive after the activity has begun finishing, and adding a
                // dialog window to a finishing activity can fail, so the dialog is skipped then.
                if (!Mata10.this.isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden; only a reward callback or the buy button in the help
        // dialog reveals them.
        bvideo.setVisibility(View.GONE); bbiasa.setVisibility(View.GONE);
        // Starts the AdMob SDK with the app id from resources before the banner, interstitial and
        // rewarded ad use it.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan)); //id aplikasi

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan)); // id Banner
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan)); // id interstitial
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // The rewarded instance reports to this activity, whose onRewarded grants the clue the
        // same way the Facebook and Unity paths do.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The AdMob rewarded video is requested once here, in onCreate.
        loadReward();

        // Built once and kept for the whole screen, so every click on bvideo shows the same dialog
        // instead of making a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Text clue dialog built once and shared by the bbiasa button and the buy button in the
        // help dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue; the texts and the close handler are set again on each click,
        // which is harmless because they are the same every time.
        bvideo.setOnClickListener(new View.OnClickListener() { // apabila video
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView video = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.mata_anime10));
                video.setText(getResources().getString(R.string.mata_video10));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the text clue; only the character line is set here.
        bbiasa.setOnClickListener(new View.OnClickListener() { // apabila tanpa video
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView biasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                biasa.setText(getResources().getString(R.string.mata_biasa10));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is built anew on each click, so each one has its own buttons and
        // handlers.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata10.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                // Shown before the button handlers are attached; that works because clicks are
                // handled later on the main thread.
                builder.show();
                Button videobantuan = (Button) view.findViewById(R.id.video_bantuan);
                Button belijawaban = (Button) view.findViewById(R.id.beli_jawaban);
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook comes first, then Unity, then AdMob. The help dialog closes
                        // only when an ad actually starts; if no network is ready, it stays open
                        // behind the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata10.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata10.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Reveals bbiasa and shows the text clue right away, with no video needed.
                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView biasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        biasa.setText(getResources().getString(R.string.mata_biasa10));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes after the text clue opens, leaving only the clue
                        // on screen.
                        builder.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes spaces around the answer, so " KEN KANEKI " still matches;
                // spaces inside the answer are kept.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check but shown only for a correct answer.
                final AlertDialog dialog = new AlertDialog.Builder(Mata10.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancellable, so back and outside taps do nothing; the next button is the
                // only way out.
                dialog.setCancelable(false);
                dialog.setView(view);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) view.findViewById(R.id.next);
                next.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the level list afresh; this handler closes the dialog, and
                                // CLEAR_TOP finishes the current screen and the old list.
                                Intent intent=new Intent(Mata10.this, AllLevelMata.class);
                                dialog.dismiss();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                );
                // Both toasts use custom views and are built on every click, but only one of them
                // is shown.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast sal = new Toast(Mata10.this);
                sal.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                sal.setView(salah);
                sal.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast ham = new Toast(Mata10.this);
                ham.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                ham.setView(hampir);
                ham.setDuration(Toast.LENGTH_SHORT);



                // The filter on the field already upper-cases typed letters, so this exact match
                // accepts either name order; one part of the name alone is a near miss.
                if (jawab.equals("KANEKI KEN") || jawab.equals("KEN KANEKI")) {
                    // Unlocks the next level by setting status to "true" on the row whose id is
                    // '11'.
                    SQLiteDatabase db = new DBHelper3(Mata10.this).getWritableDatabase();
                    // The update also writes "11" into id and nama; if no row has id '11', update
                    // changes nothing and adds no row.
                    ContentValues values = new ContentValues();
                    // Worked example: typing ken kaneki becomes KEN KANEKI through the filter and
                    // matches, so row '11' gets status "true".
                    values.put("id", "11");
                    values.put("nama", "11");
                    values.put("status", "true");
                    db.update("level", values, "id='11'", null);
                    db.close();

                    // The interstitial is shown only if it has finished loading; the success
                    // dialog opens on this activity in either case.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();

                } else if (jawab.equals("KANEKI") || jawab.equals("KEN")) {
                    ham.show();
                } else
                {
                    sal.show();
                }

            }
        });

    }
    /**
     * Requests the AdMob rewarded video with the unit id from resources and a default request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    } //id reward

    /**
     * Of the AdMob callbacks, only onRewarded has a body; the rest are left empty.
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
     * AdMob's reward path: it shows a success toast, swaps bantuan for bvideo and builds a fresh
     * video-clue dialog, the same as the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo2 = new AlertDialog.Builder(this).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo2.setCancelable(true);
        buildervideo2.setView(view);
        bvideo.setVisibility(View.VISIBLE); bantuan.setVisibility(View.GONE); //hanya diberikan ketika video
        TextView anime = (TextView) view.findViewById(R.id.nama_anime);
        TextView video = (TextView) view.findViewById(R.id.nama_karakter);
        Button tutup = (Button) view.findViewById(R.id.tutup);
        anime.setText(getResources().getString(R.string.mata_anime10));
        video.setText(getResources().getString(R.string.mata_video10));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo2.dismiss();
            }
        });
        // Same guard as the other reward paths: no dialog is shown on a finishing activity.
        if (!this.isFinishing()) {
            buildervideo2.show();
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
     * An inner (non-static) class, so the finish callback can reach the activity's buttons,
     * resources and dialogs.
     */
    public class UnityAdsListener implements IUnityAdsListener{ //class iklan unity ads

        /**
         * The ready, start and error callbacks are empty; only onUnityAdsFinish acts.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Grants the video clue only when Unity reports the COMPLETED finish state, the same way
         * as the other reward paths.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored videos return here, so they do not show a toast, change a button
            // or open a dialog.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata10.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata10.this).create();
            final LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            // Hides the help button and shows bvideo, matching what the Facebook and AdMob paths
            // do after a reward.
            bvideo.setVisibility(View.VISIBLE); bantuan.setVisibility(View.GONE);
            TextView anime = (TextView) view.findViewById(R.id.nama_anime);
            TextView video = (TextView) view.findViewById(R.id.nama_karakter);
            Button tutup = (Button) view.findViewById(R.id.tutup);
            anime.setText(getResources().getString(R.string.mata_anime10)); video.setText(getResources().getString(R.string.mata_video10));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            if (!Mata10.this.isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
