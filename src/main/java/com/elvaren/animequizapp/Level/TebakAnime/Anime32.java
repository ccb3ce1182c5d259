/*
 * A single quiz level in which the player types an anime title and taps a button to check it
 * against two accepted spellings. On a match it marks the row with id '33' in the level1 table as
 * done, may show a loaded interstitial, and opens a dialog that leads back to the level list. A
 * help dialog offers either a free plain clue or a rewarded video from one of three ad networks.
 * Whichever network reports the reward shows the video clue, reveals the video-clue button and
 * hides the help button, so the clue can be reopened later. onCreate creates the ad objects,
 * listeners and reusable dialogs that the click handlers and callbacks read, and onDestroy
 * releases those ad objects.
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

public class Anime32 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek;
    private AdView adFacebook;
    private Context mContext;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    Button bantuan, bvideo, bbiasa;
    /**
     * Read only by the Facebook reward callback; the AdMob and Unity callbacks fetch the same
     * resource again themselves.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * Passed as the test-mode flag to UnityAds.initialize, so false requests live Unity
     * placements.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so onDestroy can remove the same instance that was registered in onCreate.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released and the Unity listener is removed here.
        // facebookReward is also nulled so that no later callback can reuse the destroyed instance.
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
        // The AdMob rewarded instance takes a context when destroyed, unlike the other ad objects
        // here.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The superclass is called only after every ad object has been released.
        super.onDestroy();
    }

    /**
     * Requests an AdMob rewarded video with the unit id from resources. It needs rewardedVideoAd
     * to be assigned and its listener set first, which is why onCreate calls it only after
     * getRewardedVideoAdInstance and setRewardedVideoAdListener.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
    /**
     * Assigned in onCreate and read by loadReward, the help dialog's video button and onDestroy.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime32);

        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        mContext = this;

        //inisialisasi caps
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Listener
        listener = new UnityAdsListener();
        // The listener given here receives the Unity finish callback that grants the clue, and the
        // placement "rewardedVideo" is later checked with isReady before showing.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),listener, testMode);

        //inisialisasi clue
        videoBantuan = getString(R.string.anime_video32);
        biasaBantuan = getString(R.string.anime_biasa32);

        //implementasi Audience Facebook
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and loaded right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityContainer = findViewById(R.id.unityBanner);
        unityContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        // The interstitial starts loading now; the correct-answer handler shows it only if
        // isAdLoaded is true by then.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Set the ad listener
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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
                // Rewarded Video ad impression
            }

            // Builds a new clue dialog on each completion, fills the character field with
            // videoBantuan, then shows the video-clue button and hides the help button so the
            // reward cannot be requested again from this screen.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView tv1 = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView tv2 = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tut = (Button)hvideo.findViewById(R.id.tutup);

                tv2.setText(videoBantuan);

                tut.setOnClickListener(new View.OnClickListener() {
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

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden and become visible only after a clue has been granted, by
        // video reward or by the plain-clue choice.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //implementasi Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The request is sent to the banner view declared in the layout under R.id.baner, and that
        // same view is the one onDestroy destroys.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request2);

        // The AdMob rewarded callbacks arrive on this activity, through onRewarded and the empty
        // overrides below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //inisialisasi dialog video
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //inisialisasi dialog biasa
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Refills the text and rebinds the close button on every tap before showing the shared
        // video dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv1 = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView tv2 = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tut = (Button)hvideo.findViewById(R.id.tutup);

                tv2.setText(getResources().getString(R.string.anime_video32));
                tut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the shared plain-clue dialog with its text refreshed from resources.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv1 = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView tv2 = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tut = (Button)hbiasa.findViewById(R.id.tutup);

                tv2.setText(getResources().getString(R.string.anime_biasa32));
                tut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is created anew on each tap and shown before its two buttons are looked
        // up and wired, and both handlers close it through this local reference.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inisialisasi dialog bantuan
                final AlertDialog builder = new AlertDialog.Builder(Anime32.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hhelp = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hhelp);

                builder.show();
                Button video = (Button) hhelp.findViewById(R.id.video_bantuan);
                Button biasa = (Button) hhelp.findViewById(R.id.beli_jawaban);

                //implementasi tombol video dalam dialog bantuan
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, Unity second and AdMob third. The help dialog is
                        // dismissed only when an ad actually starts; otherwise it stays open with a
                        // toast so the user can try again.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime32.this, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Anime32.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                //implementasi tombol biasa dalam dialog bantuan
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView tv1 = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView tv2 = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tut = (Button)hbiasa.findViewById(R.id.tutup);

                        tv2.setText(getResources().getString(R.string.anime_biasa32));
                        tut.setOnClickListener(new View.OnClickListener() {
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
               // The comparison is exact. Case is already forced by the AllCaps filter and a
               // leading or trailing space is trimmed, but any other extra character counts as
               // wrong.
               String inputAnswer = jawaban.getText().toString().trim();
               // The success dialog and both toasts are rebuilt on every tap of the check button,
               // whichever branch runs.
               AlertDialog builder = new AlertDialog.Builder(Anime32.this).create();
               LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hlevel = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the success dialog is the next button.
                builder.setCancelable(false);
                builder.setView(hlevel);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button btn1 = (Button)hlevel.findViewById(R.id.next);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, an AllLevelanime instance already in the
                        // task is brought forward and the activities above it, this one included,
                        // are finished.
                        Intent myIntent = new Intent(Anime32.this, AllLevelanime.class);
                        builder.dismiss();
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                });
                View layout = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime32.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                salah.setView(layout);
                salah.setDuration(Toast.LENGTH_SHORT);
                View layout2 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime32.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                hampir.setView(layout2);
                hampir.setDuration(Toast.LENGTH_SHORT);

               // Two forms are accepted, with and without a final exclamation mark. For example,
               // typing " akame ga kill! " becomes "AKAME GA KILL!" after the caps filter and
               // trim, and matches the second form.
               if (inputAnswer.equals("AKAME GA KILL") || inputAnswer.equals("AKAME GA KILL!")){

                   // A new helper and writable database are opened for this single update and
                   // closed right after it.
                   DBHelper1 dbHelper = new DBHelper1(Anime32.this);
                   SQLiteDatabase db = dbHelper.getWritableDatabase();
                   ContentValues contentValues = new ContentValues();

                   // The id and name columns are written with the same value they are matched on,
                   // so in effect only status changes to "true".
                   contentValues.put("id", "33");
                   contentValues.put("nama", "33");
                   contentValues.put("status", "true");


                   // An update changes only existing rows, so if no row has id '33' nothing is
                   // written and the player still sees the success dialog.
                   db.update("level1", contentValues,
                           "id='33'", null);
                   dbHelper.close();

                   // The interstitial appears only if it has finished loading; the success dialog
                   // is shown either way.
                   if(facebookInters.isAdLoaded()){
                       facebookInters.show();
                   }

                   builder.show();

               }else{
                   // A wrong answer shows only the toast and leaves the typed text in place for
                   // another try.
                   salah.show();
               }
            }
        });

    }

    /**
     * Called by AdMob when the reward is earned. It repeats the Facebook completion steps, reading
     * the clue text straight from resources instead of from videoBantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!",
                Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView tv1 = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView tv2 = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tut = (Button)hvideo.findViewById(R.id.tutup);

        tv2.setText(getResources().getString(R.string.anime_video32));
        tut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();

    }

    /**
     * The remaining AdMob callbacks are required by RewardedVideoAdListener and do nothing, so a
     * failed AdMob load only leaves isLoaded false.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * An inner class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * This runs for any finish state of the Unity placement, but grants the same clue as the
         * other two networks only when finishState is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // From here the steps match onRewarded: a new dialog with the video clue, with the
            // video-clue button shown and the help button hidden.
            Toast.makeText(Anime32.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime32.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView tv1 = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView tv2 = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tut = (Button)hvideo.findViewById(R.id.tutup);

            tv2.setText(getResources().getString(R.string.anime_video32));
            tut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is not shown if the activity is already closing when Unity reports the
            // finish, which keeps a dialog window from being attached to a departing activity.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored; the placement simply stays not ready, and the help button then
         * tries AdMob or shows the unavailable toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
