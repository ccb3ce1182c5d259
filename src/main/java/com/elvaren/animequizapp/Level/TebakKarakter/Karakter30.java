/*
 * Runs one level of a guess-the-character quiz. The player types a name, and a right answer marks
 * the next level as unlocked in the local SQLite level table, then a dialog leads back to the
 * level list. onCreate sets things up in a fixed order: it binds the views, sets up and preloads
 * the ads, builds two reusable clue dialogs, then attaches the click listeners. The video and
 * plain clue buttons start hidden. They appear after a rewarded video is completed from any of
 * three ad sources, each with its own callback that builds a clue dialog, or after the buy option
 * in the help dialog is used. All clue dialogs show the same resource strings, and onDestroy tears
 * down the ad objects and the Unity listener.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Level 30 of the character quiz. A correct answer marks row 31 of the level table as unlocked.
 * Hints come from a rewarded video (Facebook first, then Unity, then AdMob) or from the "buy
 * answer" button, and are shown in reusable dialogs.
 */
public class Karakter30 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * The buttons are bound in onCreate. bvideo and bbiasa start hidden and are shown only after a
     * clue is earned, while bantuan is hidden once a rewarded video completes.
     */
    Button cek;
    Button bantuan;
    Button bvideo;
    /**
     * Answer field. onCreate gives it an AllCaps input filter, so the check listener only needs to
     * compare against capital-letter strings.
     */
    EditText jawaban;
    Button bbiasa;
    /**
     * AdMob objects: the banner found in the layout, the interstitial loaded in onCreate, and the
     * shared rewarded instance whose callbacks arrive on this activity.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts read from resources in onCreate. kunciBantuan fills the nama_anime view of a clue
     * dialog, and videoBantuan fills nama_karakter after a video; biasaBantuan holds the plain
     * clue text.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;
    /**
     * Facebook interstitial, rewarded video and banner. All three are destroyed in onDestroy, and
     * the rewarded one is also cleared there.
     */
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private View bannerView;
    /**
     * Set when the instance is created, so the anonymous listeners can pass the activity as a
     * Context without writing Karakter30.this.
     */
    private Context mContext = this;
    /**
     * Passed straight to UnityAds.initialize as its test mode flag.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Ad objects are destroyed and the Unity listener removed before super.onDestroy. The
        // Facebook rewarded ad is also set to null.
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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter30);
        cek= (Button) findViewById(R.id.cek_jawaban);
        bantuan= (Button) findViewById(R.id.help);
        bvideo=(Button) findViewById(R.id.clue);
        jawaban=(EditText) findViewById(R.id.edt_jawaban);
        bbiasa= (Button) findViewById(R.id.clue_biasa);

        // Replaces any filters with a single AllCaps filter, so typing jinta yadomi is stored as
        // JINTA YADOMI and then matches in the check.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Unity is initialized with the game id resource and the listener, which later handles the
        // end of a video started from the help dialog.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),unityAdsListener,testMode);
        videoBantuan = getString(R.string.karakter_video30);
        biasaBantuan = getString(R.string.karakter_biasa30);
        kunciBantuan = getString(R.string.karakter_kunci30);

        // The Audience Network SDK is initialized before any Facebook ad object is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is added to the container with id unityBanner and starts loading at
        // once.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The interstitial is used only through the
        // isAdLoaded check after a correct answer.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        // Preloading lets the interstitial appear right after a correct answer, if loading has
        // finished by then.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. A failed load leaves isAdLoaded false, so the help
        // dialog falls through to the next ad source.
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
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the user is eligible for their reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built here because buildervideo is a local declared further down
                // this method and is not in scope inside this listener.
                final AlertDialog builderVideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater linflater2 = getLayoutInflater();
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hView = linflater2.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hView);

                // Swaps the help button for the video clue button, so the earned clue can be
                // reopened from the screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnime = (TextView) hView.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hView.findViewById(R.id.nama_karakter);
                final Button tutup =(Button)hView.findViewById(R.id.tutup);
                // Uses the fields loaded above. The AdMob and Unity reward paths read the same
                // resource ids directly.
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderVideo.dismiss();
                    }
                });
                builderVideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        // Loaded once here. The help dialog's video button checks isAdLoaded at click time instead
        // of waiting for onAdLoaded.
        facebookReward.loadAd();
        // Both clue buttons start hidden and appear only through a reward callback or the buy
        // option.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialized with the app id resource before its banner, interstitial and
        // rewarded ads are requested.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that gets loaded is the AdView declared in the layout under baner, and the
        // field now points to that view.
        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request2=new AdRequest.Builder().build();
        interstitialAd.loadAd(request2);

        // MobileAds hands out one rewarded instance per app. This activity registers as its
        // listener so onRewarded below runs when the reward is earned.
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Both clue dialogs are built once and reused by the clue buttons and the buy option, so
        // reopening a clue shows the same dialog again instead of a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater linflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = linflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa =new AlertDialog.Builder(this).create();
        final  View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue. The texts and close listener are set again on each click, but
        // they are always the same values.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup =(Button)hvideo.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci30));
                        namaKarakter.setText(getResources().getString(R.string.karakter_video30));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                buildervideo.dismiss();
                            }
                        });
                buildervideo.show();
            }


        });

        // Reopens the plain clue through the shared builderbiasa dialog. This button becomes
        // visible only after the buy option in the help dialog has been used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup =(Button)hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci30));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa30));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                builderbiasa.show();
            }
        });



        // A new help dialog is inflated on every click. Its two buttons are looked up in the
        // inflated view after it is shown.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter30.this).create();
                final LayoutInflater factory = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View mView = factory.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(mView);
                builder.show();
                // This local Button shadows the String field videoBantuan for the rest of this
                // listener.
                Button videoBantuan= (Button) mView.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) mView.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad sources are tried in order: Facebook rewarded, then the Unity
                        // "rewardedVideo" placement, then AdMob rewarded. The help dialog closes
                        // only when an ad actually starts. Otherwise it stays open and a toast
                        // asks the user to retry later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter30.this, "rewardedVideo");
                            builder.dismiss();

                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();

                        }else {
                            Toast.makeText(Karakter30.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                // Shows the plain clue button, opens the plain clue right away, then closes the
                // help dialog. The video clue button and the help button are left as they were.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup =(Button)hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci30));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa30));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });



        // Each click inflates a new success dialog and two custom toasts before deciding which one
        // to show.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed input. An empty field gives an empty string, which matches no case and
                // shows the wrong-answer toast.
                String jawabanFix= jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter30.this).create();
                final LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View mView = factory.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back and outside taps do nothing; the player leaves only
                // through the next button.
                builder.setCancelable(false);
                builder.setView(mView);
                // Centres the success dialog on screen.
                builder.getWindow().getAttributes().gravity=Gravity.CENTER;
                Button next= (Button) mView.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Karakter30.this, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);}
                });

                // Custom toast for a wrong answer, centred vertically.
                View salahView = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                Toast salah= new Toast(Karakter30.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                salah.setView(salahView);
                salah.setDuration(Toast.LENGTH_SHORT);
                // Custom toast for an almost-right answer, built the same way.
                View hampirView = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                Toast hampir =new Toast(Karakter30.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                hampir.setView(hampirView);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // The comparison is exact after the AllCaps filter. The four accepted answers are
                // both word orders of the name, each with both spellings of the second word.
                // Surrounding spaces are trimmed, but extra inner spaces make an answer wrong.
                if(jawabanFix.equals("YADOMI JINTA")||jawabanFix.equals("JINTA YADOMI")||jawabanFix.equals("JINTAN YADOMI")||jawabanFix.equals("YADOMI JINTAN"))
                {
                    // A new helper is opened for each correct answer and closed right after the
                    // update.
                    DBHelper mydb =new DBHelper(Karakter30.this);
                    SQLiteDatabase myWriter = mydb.getWritableDatabase();
                    ContentValues values =new ContentValues();
                    // id and nama are written as 31, matching the row picked by the where clause,
                    // so the row keeps its key while status becomes true.
                    values.put("id","31");
                    values.put("nama","31");
                    values.put("status","true");
                    // Unlock the next level
                    myWriter.update("level",values,"id='31'",null);
                    // The flow goes on whatever the update returns. If no row has id 31, nothing
                    // changes and the success dialog still appears.
                    mydb.close();

                    // Shown only if it has already loaded; otherwise a correct answer goes
                    // straight to the success dialog.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }


                    // The success dialog is shown after the interstitial call, and its next button
                    // is the only way on.
                    builder.show();

                }
                else if (jawabanFix.equals("YADOMI")||jawabanFix.equals("JINTAN")||jawabanFix.equals("JINTA"))
                {
                    // Reached when the answer is just one word of the name, e.g. JINTAN. A word
                    // with extra text, such as YADOMI J, fails both checks and shows the wrong
                    // toast.
                    hampir.show();
                }
                else{
                    // Anything else, including empty input, shows the wrong-answer toast.
                    salah.show();
                }

            }
        });
    }

    /**
     * Requests one AdMob rewarded ad with the reward_iklan unit id. It is called once from
     * onCreate, and the result arrives through the listener methods below.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * All AdMob rewarded callbacks except onRewarded are empty, so loading, failure, opening and
     * closing cause no action here.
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
     * Runs when AdMob reports the reward. It builds a new clue dialog with the same layout and
     * texts as the other two reward paths, shows bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Karakter30.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog builderVideo = new AlertDialog.Builder(this).create();
        LayoutInflater linflater2 = getLayoutInflater();
        builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hView = linflater2.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderVideo.setCancelable(true);
        builderVideo.setView(hView);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime = (TextView) hView.findViewById(R.id.nama_anime);
        final TextView namaKarakter = (TextView) hView.findViewById(R.id.nama_karakter);
        final Button tutup =(Button)hView.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci30));
        namaKarakter.setText(getResources().getString(R.string.karakter_video30));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderVideo.dismiss();
            }
        });
        builderVideo.show();

    }

    /**
     * An inner class so it can reach the activity's views and resources; only onUnityAdsFinish
     * does anything.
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
            // Skipped and errored videos return here, so a clue is granted only for a video
            // watched to the end.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter30.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog builderVideo = new AlertDialog.Builder(Karakter30.this).create();
            LayoutInflater linflater2 = getLayoutInflater();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hView = linflater2.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hView);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime = (TextView) hView.findViewById(R.id.nama_anime);
            final TextView namaKarakter = (TextView) hView.findViewById(R.id.nama_karakter);
            final Button tutup =(Button)hView.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci30));
            namaKarakter.setText(getResources().getString(R.string.karakter_video30));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderVideo.dismiss();
                }
            });
            // The finish callback can arrive while the activity is finishing. A dialog cannot be
            // shown on a window that is going away, so it is skipped then.
            if(!(Karakter30.this).isFinishing()) {
                builderVideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
