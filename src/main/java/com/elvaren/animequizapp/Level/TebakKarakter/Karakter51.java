/*
 * Runs one level of a character-guessing quiz. The player types an answer, a correct one unlocks
 * level 52 in the local database, and the level list then opens again. A help dialog offers two
 * clues: a video clue, earned by watching a rewarded ad from Facebook, Unity or AdMob, and a plain
 * clue that its second button shows at once. Whichever network reports the reward, the same
 * video-clue dialog is built, the help button is hidden and a button appears that reopens the
 * clue. All ad objects are created in onCreate and released in onDestroy.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself is the AdMob rewarded-video listener, so onRewarded and the empty AdMob
 * callbacks below are its own methods. Facebook and Unity use separate listener objects instead.
 */
public class Karakter51 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clue dialogs, and each stays hidden until its clue has been earned.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Clue texts for level 51 are read once in onCreate. Only the Facebook reward callback reads
     * these fields; the other clue paths read the same resources again.
     */
    String videoBantuan,biasaBantuan,kunciBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity, so code inside anonymous listeners can reach a Context where this would
     * mean the listener.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Kept as a field so that onDestroy can remove the exact instance registered with
     * UnityAds.initialize.
     */
    private Karakter51.UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each Facebook ad, and the AdMob rewarded ad and banner, is released here before
        // super.onDestroy, and the Unity listener is removed. Each one is checked for null because
        // it exists only if onCreate reached its creation.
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
        // The activity is torn down only after every ad and listener above has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter51);
        cek=findViewById(R.id.cek_jawaban);
        bantuan=findViewById(R.id.help);
        bvideo=findViewById(R.id.clue);
        jawaban=findViewById(R.id.edt_jawaban);
        bbiasa=findViewById(R.id.clue_biasa);
        // AllCaps turns typed letters into uppercase as they are entered. The answer check depends
        // on this, because every accepted spelling is uppercase, so "koto chan" typed in lowercase
        // arrives as "KOTO CHAN" and matches.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        //Unity Ads
        listener = new Karakter51.UnityAdsListener();
        // Registers the listener that receives the finish events of Unity ads. The help dialog
        // later only polls UnityAds.isReady, so without this call the Unity branch never becomes
        // ready.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //String untuk menu bantuan
        videoBantuan=getString(R.string.karakter_video51);
        biasaBantuan=getString(R.string.karakter_biasa51);
        kunciBantuan=getString(R.string.karakter_kunci51);

        //Facebook Ads(Video + Banner + Interstitial)
        AudienceNetworkAds.initialize(this);

        //Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed inside the LinearLayout with id unityBanner.
        LinearLayout adContainer = findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad loaded below is shown only when a correct
        // answer finds isAdLoaded true.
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

        //Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only completion does anything. Errors and closing are ignored, so a
        // failed load simply leaves isAdLoaded false and the help dialog falls back to Unity or
        // AdMob.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onRewardedVideoCompleted() {
                // Video selesai ditonton: tampilkan clue video
                final Toast a=Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT);
                a.show();
                // A new dialog is built on each completion rather than reusing the one made later
                // in onCreate. Its texts come from the fields kunciBantuan and videoBantuan.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater =getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo=inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Showing bvideo and hiding bantuan means the help dialog cannot be opened again.
                // From now on the video clue is reopened through bvideo.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView a1;
                TextView a2;
                Button a3;
                a1=(TextView)hvideo.findViewById(R.id.nama_anime);
                a2=(TextView)hvideo.findViewById(R.id.nama_karakter);
                a3=(Button)hvideo.findViewById(R.id.tutup);
                a1.setText(kunciBantuan);
                a2.setText(videoBantuan);
                a3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View e) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; the reward callbacks reveal bvideo, and the help
        // dialog's second button reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        //baner admob
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner declared in the layout with id baner. That view is
        // the one loaded with the request below and destroyed in onDestroy.
        adView =  findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstitial admob
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        //video reward admob
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity receives AdMob reward events through the AdMob listener methods below.
        // loadReward then requests the first and only ad.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //dialog clue video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater =getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //dialog clue biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa=getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        // bvideo is visible only after a reward callback has run, so this click replays a clue
        // already earned.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView a1;
                TextView a2;
                Button a3;
                a1=(TextView)hvideo.findViewById(R.id.nama_anime);
                a2=(TextView)hvideo.findViewById(R.id.nama_karakter);
                a3=(Button)hvideo.findViewById(R.id.tutup);
                a1.setText(getResources().getString(R.string.karakter_kunci51));
                a2.setText(getResources().getString(R.string.karakter_video51));
                a3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View e) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue after bbiasa has been revealed by the help dialog's second
        // button.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView b1;
                TextView b2;
                Button b3;
                b1 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                b2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                b3 = (Button) hbiasa.findViewById(R.id.tutup);
                b1.setText(getResources().getString(R.string.karakter_kunci51));
                b2.setText(getResources().getString(R.string.karakter_biasa51));
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View e) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A fresh help dialog is inflated on every click. Its two buttons close over this dialog
        // b, so each closes only its own dialog.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog b = new AlertDialog.Builder(Karakter51.this).create();
                LayoutInflater inflater =  getLayoutInflater();
                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layout=inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                b.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                b.setCancelable(true);
                b.setView(layout);
                b.show();
                Button video1;
                Button beli1;
                video1=(Button)layout.findViewById(R.id.video_bantuan);
                beli1=(Button)layout.findViewById(R.id.beli_jawaban);

                video1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View b1) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. The help dialog closes only when
                        // an ad is actually shown. Otherwise it stays open and a "try again later"
                        // toast appears.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            b.dismiss();
                        }
                        else {
                            // The same placement string goes to isReady and to show. If that
                            // placement finishes with COMPLETED, the reward arrives in
                            // UnityAdsListener.onUnityAdsFinish.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter51.this, "rewardedVideo");
                                b.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                b.dismiss();
                            } else {
                                    final Toast k = Toast.makeText(Karakter51.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT);
                                    k.show();
                            }

                        }
                    }
                    });

                // This path shows the plain clue at once, with no ad and no database step. It also
                // reveals bbiasa, so the clue can be reopened later without the help dialog.
                beli1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View b2) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView c1;
                        TextView c2;
                        Button c3;
                        c1 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        c2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        c3 = (Button) hbiasa.findViewById(R.id.tutup);
                        c1.setText(getResources().getString(R.string.karakter_kunci51));
                        c2.setText(getResources().getString(R.string.karakter_biasa51));

                        c3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View e) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes after the clue dialog is shown, and bantuan stays
                        // visible so help can be opened again.
                        b.dismiss();
                    }
                });


            }
        });

        // A new success dialog and two custom toasts are built on every check. Only the success
        // dialog and the wrong-answer toast are shown by the branches below.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String jwbBenar = "KOTOHA";
                final String jwbBenar1 = "KOTO CHAN";
                final String jwbBenar2 = "KOTO-CHAN";
                // Trimming removes spaces the player typed around the answer. For example, "
                // KOTOHA " becomes "KOTOHA" and passes, but "KOTOHA CHAN" does not.
                String jwb=jawaban.getText().toString().trim();
                final AlertDialog b = new AlertDialog.Builder(Karakter51.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layout=inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                b.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the player leaves it only through the
                // next button.
                b.setCancelable(false);
                b.setView(layout);
                b.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button object2;
                object2=(Button)layout.findViewById(R.id.next);
                object2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent all= new Intent(Karakter51.this,AllLevelkarakter.class);
                        b.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, the
                        // activities above it, this one included, are finished and that instance
                        // is brought forward.
                        all.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(all);
                    }
                });

                // This custom-view toast, centred vertically, is what a wrong answer shows.
                View layout1 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter51.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(layout1);
                toast.setDuration(Toast.LENGTH_SHORT);

                View layout2 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast1 = new Toast(Karakter51.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setView(layout2);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Only three exact spellings pass. Leading or trailing spaces are trimmed first;
                // any other spelling falls through to the "wrong" toast.
                if (jwb.equals(jwbBenar)||jwb.equals(jwbBenar1)||jwb.equals(jwbBenar2))
                {
                    // Buka level berikutnya
                    DBHelper dbHelper = new DBHelper(Karakter51.this);
                    // The level table row with id '52' is updated to status "true", stored as
                    // text, and the same update rewrites id and nama to "52". If no such row
                    // exists, update changes zero rows and the level stays locked with no error.
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "52");
                    values.put("nama", "52");
                    values.put("status", "true");
                    db.update("level", values, "id='52'", null);
                    db.close();

                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown either way, so after the ad it is waiting underneath.
                    if(facebookInters.isAdLoaded()){
                    facebookInters.show();
                    }

                    b.show();
                }

                else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Loads the AdMob rewarded ad for the unit in reward_iklan. Within this activity it is called
     * only from onCreate, so one ad is requested per visit.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * AdMob's reward path does the same as the Facebook and Unity ones: a toast, a new video-clue
     * dialog, and the switch from bantuan to bvideo. Its clue texts come straight from the
     * resources.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        final Toast a=Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT);
        a.show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater =getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo1=inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo1);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView a1;
        TextView a2;
        Button a3;
        a1=(TextView)hvideo1.findViewById(R.id.nama_anime);
        a2=(TextView)hvideo1.findViewById(R.id.nama_karakter);
        a3=(Button)hvideo1.findViewById(R.id.tutup);
        a1.setText(getResources().getString(R.string.karakter_kunci51));
        a2.setText(getResources().getString(R.string.karakter_video51));
        a3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View e) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The other AdMob callbacks are empty. Loading, failure, closing and leaving the app are not
     * acted on, so a failed or used ad is never requested again here.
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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    //Unity Ads
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness and start events are ignored, because the help dialog checks UnityAds.isReady
         * itself when the player asks for a video.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The placement id s is not checked, so a COMPLETED finish of any Unity placement grants
         * the video clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a finished view earns the clue. A skipped or failed ad ends here, with no toast
            // and with the help button still visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            final Toast a=Toast.makeText(Karakter51.this, "Kamu Berhasil!", Toast.LENGTH_SHORT);
            a.show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter51.this).create();
            LayoutInflater inflater =getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo2=inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo2);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView a1;
            TextView a2;
            Button a3;
            a1=(TextView)hvideo2.findViewById(R.id.nama_anime);
            a2=(TextView)hvideo2.findViewById(R.id.nama_karakter);
            a3=(Button)hvideo2.findViewById(R.id.tutup);
            a1.setText(getResources().getString(R.string.karakter_kunci51));
            a2.setText(getResources().getString(R.string.karakter_video51));
            a3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View e) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has started finishing. Showing a
            // dialog on such a window can throw, so the dialog is skipped in that case, but the
            // button changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog's next click simply finds the placement not
         * ready and moves on to AdMob or the "try again later" toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
