/*
 * Runs one quiz level: the player types a character's name, checks it, and can unlock hint dialogs
 * by watching a rewarded ad or by taking a plain clue. onCreate finds the views, starts Unity Ads,
 * Facebook Audience Network and AdMob, loads their banners, interstitials and rewarded videos, and
 * attaches every click handler. Three reward callbacks (Unity finish, Facebook completion, AdMob
 * onRewarded) each show the same video clue dialog and swap the help button for a clue button. A
 * correct answer marks level 33 as unlocked through DBHelper3 and then offers a way back to
 * AllLevelMata. onDestroy releases the ad objects and unregisters the Unity listener.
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
import com.facebook.ads.AudienceNetworkAds;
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
 * The activity itself receives the AdMob rewarded-video callbacks; of these, only onRewarded does
 * anything.
 */
public class Mata32 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Hint texts are read from resources early in onCreate, before the Facebook rewarded ad is
     * created, so its completion callback always finds them set.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.AdView adFacebook;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize as the test flag; false asks for live ads.
     */
    private Boolean testMode = false;
    /**
     * Set when the object is constructed, before onCreate. It is used where `this` would mean an
     * anonymous listener, as in the Facebook reward callback.
     */
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * A non-static inner class, so the Unity callbacks can reach this activity's buttons,
     * resources and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored Unity ads return here, so only a fully watched video grants the
            // clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata32.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Mata32.this).create();
            LayoutInflater li = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = li.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // After a reward the clue button appears so the clue can be reopened for free, and the
            // help button disappears so no second ad is offered.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView tbantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            tanime.setText(getResources().getString(R.string.mata_anime32));
            tbantuan.setText(getResources().getString(R.string.mata_video32));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The callback may arrive after the user has left the screen, and showing a dialog on
            // a finishing activity fails, so the dialog is skipped then.
            if (!isFinishing())
            {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }


    /**
     * Each ad field is set in onCreate, so the null checks only matter if onCreate stopped early.
     * Everything is released before super.onDestroy.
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
            facebookReward= null;
        }
        if (rewardedVideoAd != null) {
            // The AdMob rewarded instance is destroyed with the activity as its context.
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
     * Wires the whole level in this order: views, Unity, the Facebook banner, interstitial and
     * reward, then the AdMob banner, interstitial and reward, then the dialogs and click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata32);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban =(EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // Uppercases letters as they are typed, so "yumeko" becomes "YUMEKO" and matches the
        // uppercase answers compared in the check handler.
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });
        listener = new UnityAdsListener();
        // Registers the listener while initializing, so a later UnityAds.show on "rewardedVideo"
        // reports its finish state to it.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video32);
        biasaBantuan = getString(R.string.mata_biasa32);
        animeBantuan = getString(R.string.mata_anime32);
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is built in code and placed inside the LinearLayout unityBanner,
        // then loaded at once.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout container = (LinearLayout) findViewById(R.id.unityBanner);
        container.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is shown only after a correct answer if it
        // has loaded, and loadAd is called only here.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks, only onRewardedVideoCompleted acts; errors and closing are ignored.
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

                // mContext stands in for the activity because `this` here is the listener, and
                // AlertDialog.Builder needs the activity.
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater li = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = li.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView tbantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // Uses the cached fields instead of reading resources again; these are the same
                // resources the other two reward handlers read directly.
                tanime.setText(animeBantuan);
                tbantuan.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                if (!isFinishing())
                {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; a finished ad reveals bvideo, and the plain clue choice
        // reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the layout view baner, and that is the banner loaded below
        // and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new  AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // The activity is registered as listener before the first load, so onRewarded reaches this
        // class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        {
            // These two dialogs are built once and reused by the clue buttons, so reopening a clue
            // shows the same dialog again. They are final so the click listeners can capture them.
            final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
            LayoutInflater li = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = li.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            AlertDialog builderbiasa;
            builderbiasa = new AlertDialog.Builder(this).create();
            View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
            builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderbiasa.setCancelable(true);
            builderbiasa.setView(hbiasa);

            // Reopens the video clue without another ad. The texts and close listener are set
            // again on each click, which is harmless on the reused view.
            bvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                    TextView tbantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                    tanime.setText(getResources().getString(R.string.mata_anime32));
                    tbantuan.setText(getResources().getString(R.string.mata_video32));
                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildervideo.dismiss();
                        }
                    });
                    buildervideo.show();
                }
            });

            // Reopens the plain clue. Only the character line is filled; the anime line keeps
            // whatever the layout holds.
            bbiasa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                    TextView tbantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                    tbantuan.setText(getResources().getString(R.string.mata_biasa32));
                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builderbiasa.dismiss();
                        }
                    });
                    builderbiasa.show();
                }
            });

            // Builds a new help dialog on every click, offering either a rewarded video or the
            // plain clue.
            bantuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog builder = new AlertDialog.Builder(Mata32.this).create();
                    LayoutInflater li = getLayoutInflater();
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View promptsView = li.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                    builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    builder.setCancelable(true);
                    builder.setView(promptsView);
                    builder.show();
                    // The buttons are looked up inside the inflated help view; their listeners can
                    // close this help dialog through the captured builder.
                    Button video = (Button) promptsView.findViewById(R.id.video_bantuan);
                    Button biasa = (Button) promptsView.findViewById(R.id.beli_jawaban);
                    video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tries Facebook first, then the Unity placement "rewardedVideo", then
                            // AdMob. If none is ready, the help dialog stays open and only a toast
                            // is shown, so the user can try again.
                            if (facebookReward.isAdLoaded()) {
                                facebookReward.show();
                                builder.dismiss();
                            }else if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Mata32.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Mata32.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The plain clue is granted without an ad or any check. It reveals bbiasa,
                    // shows the reusable plain clue dialog, and closes the help dialog.
                    biasa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bbiasa.setVisibility(View.VISIBLE);
                            TextView tanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                            TextView tbantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                            Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                            tbantuan.setText(getResources().getString(R.string.mata_biasa32));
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
                    // Compared exactly and case-sensitively after the AllCaps filter and trimming.
                    // A double space between the names counts as wrong, and empty input falls
                    // through to the wrong-answer toast.
                    String ans = jawaban.getText().toString().trim();
                    // The success dialog is prepared on every check but is shown only for a
                    // correct answer.
                    AlertDialog alertDialog = new AlertDialog.Builder(Mata32.this).create();
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View v2 = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                    alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    // Not cancelable, so the next button is the only way out of the success
                    // dialog.
                    alertDialog.setCancelable(false);
                    alertDialog.setView(v2);
                    alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                    Button next = (Button)v2.findViewById(R.id.next);
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog and starts AllLevelMata afresh; CLEAR_TOP finishes
                            // this activity and the old list.
                            Intent mulai = new Intent(Mata32.this, AllLevelMata.class);
                            alertDialog.dismiss();
                            mulai.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mulai);
                        }
                    });

                    // Two toasts with custom layouts: salah for a wrong answer and hampir for a
                    // partial one.
                    final View toastLayout = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                    Toast salah = new Toast(Mata32.this);
                    salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    salah.setView(toastLayout);
                    salah.setDuration(Toast.LENGTH_SHORT);
                    final View toastLoading = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                    Toast hampir = new Toast(Mata32.this);
                    hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    hampir.setView(toastLoading);
                    hampir.setDuration(Toast.LENGTH_SHORT);


                    // Accepts the two names in either order, separated by exactly one space.
                    if (ans.equals("JABAMI YUMEKO") || ans.equals("YUMEKO JABAMI")) {
                        // unlock the next level
                        SQLiteDatabase db = new DBHelper3(Mata32.this).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // Only rows whose id equals '33' are updated. If no such row exists,
                        // update changes zero rows, inserts nothing, and no level is unlocked.
                        values.put("id", "33");
                        values.put("nama", "33");
                        values.put("status", "true");

                        db.update("level", values, "id='33'", null);
                        // The database is opened and closed within this one click, so no
                        // connection stays open between checks.
                        db.close();
                        // The interstitial is optional: if it has not loaded, the success dialog
                        // appears at once; otherwise both are shown.
                        if (facebookInters.isAdLoaded()){
                            facebookInters.show();
                        }
                        alertDialog.show();

                    } else if (ans.equals("JABAMI") || ans.equals("YUMEKO")){
                        hampir.show();
                    } else {
                        salah.show();
                    }
                }
            });
        }
    }

    /**
     * Requests an AdMob rewarded video with the reward_iklan unit id; in this class it is called
     * only from onCreate.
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
     * AdMob's reward grants the same clue dialog and button swap as the Unity and Facebook paths,
     * so whichever network served the video, the player ends in the same state.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata32.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Mata32.this).create();
        LayoutInflater li = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = li.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView tbantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        tanime.setText(getResources().getString(R.string.mata_anime32));
        tbantuan.setText(getResources().getString(R.string.mata_video32));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        if (!isFinishing())
        {
            buildervideo.show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load is ignored and loadReward is not called again, so the video button falls back
     * to the other networks or to the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
