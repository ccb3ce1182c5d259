/*
 * Runs one level of a guessing quiz. The player types an answer into an upper-casing text field,
 * and cek compares it with three accepted spellings. On a match, row 52 of table level1 is marked
 * done and a dialog opens whose next button leads to AllLevelanime. onCreate sets up banners,
 * interstitials and rewarded ads from Facebook Audience Network, Unity Ads and AdMob. A completed
 * rewarded ad from any of the three providers runs the same steps: it shows the video clue text,
 * reveals bvideo so that clue can be reopened, and hides bantuan. The beli button inside the
 * bantuan dialog instead reveals bbiasa and shows the other clue text.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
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

/**
 * The activity is itself the AdMob rewarded-video listener; it registers itself in onCreate, so
 * AdMob callbacks arrive at the methods at the bottom of the class.
 */
public class Anime51 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false means real Unity ads are
     * requested.
     */
    private Boolean testMode = false;
    /**
     * context, activity and mContext all refer to this activity, and the anonymous listeners use
     * whichever one is in scope.
     */
    Context context= this;
    Activity activity=this;

    /**
     * Clue texts read once from string resources in onCreate; videoBantuan is the clue shown after
     * a rewarded ad, biasaBantuan the one shown after beli.
     */
    String videoBantuan, biasaBantuan;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private View bannerView;
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad and the AdMob rewarded ad and
     * banner, and removes the Unity listener. facebookReward is also set to null.
     */
    protected void onDestroy() {
        if (adFacebook  != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if (facebookReward  != null) {
            facebookReward.destroy();
            facebookReward  = null;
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
        setContentView(R.layout.anime51);
        cek=findViewById(R.id.cek_jawaban);
        bantuan=findViewById(R.id.help);
        bvideo=findViewById(R.id.clue);
        jawaban=findViewById(R.id.edt_jawaban);
        bbiasa=findViewById(R.id.clue_biasa);

        // Both clue strings are loaded before any listener that displays them can run.
        videoBantuan = getString(R.string.anime_video51);
        biasaBantuan = getString(R.string.anime_biasa51);

        // AllCaps upper-cases letters as they are typed, so the comparison with the all-capital
        // answer strings below does not depend on how the player types.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // Unity reports finished ads to listener, and its onUnityAdsFinish is one of the three
        // places where a reward is granted.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);


        AudienceNetworkAds.initialize(this);
        // The Facebook banner is created in code and added to the LinearLayout with id
        // unityBanner, unlike the AdMob banner, which comes from the layout.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters= new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All six callbacks are empty, so the interstitial's load state is only seen through the
        // isAdLoaded check after a correct answer.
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


        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these Facebook callbacks, only onRewardedVideoCompleted acts; closing the ad or an
        // error leaves the screen as it was.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog is built for each reward instead of reusing the buildervideo
                // dialog from onCreate, because that one is a local of onCreate and not visible
                // here.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();

                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);

                // After a reward, bvideo stays visible so the clue can be reopened without another
                // ad, and hiding bantuan removes the route to more ads or beli.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama = (TextView) view.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
                Button tutup = (Button) view.findViewById(R.id.tutup);

                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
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
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden: bvideo appears only after a completed rewarded ad,
        // bbiasa only after beli.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //banner
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now points to the banner view with id baner from the layout; that view is the one
        // loaded here and destroyed in onDestroy.
        adView=(com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //ini interstitial
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);


        /// ini reward nih
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Rewards from AdMob arrive at this activity's onRewarded.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two clue dialogs are built once and reused by every bvideo, bbiasa and beli press,
        // so repeated taps show the same dialog instead of stacking new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();

        final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue; karakter is set again on each press, and the tutup listener is
        // replaced each time, not added.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue in the shared builderbiasa dialog with the biasaBantuan text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                karakter.setText(biasaBantuan);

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

                // A new bantuan dialog is created on every press. Its two buttons are looked up
                // after show() and wired to this dialog's builder so each can close it.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                Button video_bantuan = (Button) view.findViewById(R.id.video_bantuan);
                Button beli = (Button) view.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded ad providers are tried in order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then Google. The help dialog closes only when
                        // an ad is actually shown. Otherwise it stays open and a toast asks the
                        // player to try again later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // beli reveals bbiasa and opens the plain clue straight away, with no ad or check
                // before it, then closes the bantuan dialog.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        karakter.setText(biasaBantuan);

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
                // trim() drops leading and trailing whitespace before the comparison. For example,
                // " THE PROMISED NEVERLAND " becomes a match.
                String jawab=jawaban.getText().toString().trim();

                // The success dialog is built on every cek press but shown only on a correct
                // answer. With setCancelable(false), back or an outside tap cannot close it, so
                // next is the only way out.
                final AlertDialog build= new AlertDialog.Builder(Anime51.this).create();
                LayoutInflater layoutInflater= (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                build.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View views=layoutInflater.inflate(R.layout.dialog_benar,findViewById(R.id.benar_root));
                build.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                build.setCancelable(false);
                build.setView(views);
                build.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next =views.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens AllLevelanime afresh; CLEAR_TOP finishes
                        // this activity, so it does not stay on the back stack.
                        Intent intent = new Intent(Anime51.this,AllLevelanime.class);
                        build.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                // Custom-view toast from dialog_salah, shown centred vertically when the answer
                // matches none of the accepted strings.
                View view=getLayoutInflater().inflate(R.layout.dialog_salah,findViewById(R.id.salah_root));
                Toast toast= new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);

                View view1=getLayoutInflater().inflate(R.layout.dialog_hampir,findViewById(R.id.hampir_root));
                Toast toast1= new Toast(context);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(view1);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // The answer must match one of these three strings exactly. The AllCaps filter
                // takes care of letter case and leading or trailing spaces are trimmed, but spaces
                // are not collapsed, so a doubled space counts as a wrong answer.
                if (jawab.equals("YAKUSOKU NEVERLAND")||jawab.equals("YAKUSOKU NO NEVERLAND")||jawab.equals("THE PROMISED NEVERLAND")){
                    // A new helper is opened for each correct answer and closed right after the
                    // single update.
                    DBHelper1 helper= new DBHelper1(context);
                    SQLiteDatabase db= helper.getWritableDatabase();

                    ContentValues contentValues= new ContentValues();
                    // The update targets rows whose id is '52' and sets their status to "true"; id
                    // and nama are written with the same value 52. If no such row exists, update
                    // changes nothing and no error is raised.
                    contentValues.put("id","52");
                    contentValues.put("nama","52" );
                    contentValues.put("status","true");
                    db.update("level1",contentValues,"id='52'",null);
                    helper.close();

                    // The Facebook interstitial is shown only if it has finished loading. The
                    // success dialog is shown either way, so a missing ad never blocks moving on.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    build.show();
                }else {
                    toast.show();
                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; it is called from onCreate, and the
     * help dialog checks isLoaded() before showing it.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }


    /**
     * Inner class, so its callbacks can reach the activity's views, clue strings and
     * isFinishing().
     */
    public class UnityAdsListener implements IUnityAdsListener{

        /**
         * Readiness is polled with UnityAds.isReady in the help dialog, so this callback needs no
         * action.
         */
        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Skipped or errored Unity ads return here and grant no clue; only
            // FinishState.COMPLETED continues.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);

            // Same reward steps as the Facebook and AdMob reward callbacks: show bvideo, hide
            // bantuan, set the video clue text.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama = (TextView) view.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
            Button tutup = (Button) view.findViewById(R.id.tutup);

            karakter.setText(videoBantuan);

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is shown only while the activity is not finishing, since the ad can end
            // after the player has left the level.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    /**
     * Among the AdMob callbacks in this class, only onRewarded does anything; the others,
     * including onRewardedVideoCompleted, are empty.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * AdMob's reward callback. It shows the success toast and the video clue dialog and swaps
     * bantuan for bvideo, matching the Facebook and Unity reward paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each reward inflates a new dialog_clue_video view, so the text set below goes to this
        // dialog, not to the hvideo dialog built in onCreate.
        final View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama = (TextView) view.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button tutup = (Button) view.findViewById(R.id.tutup);

        karakter.setText(videoBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
