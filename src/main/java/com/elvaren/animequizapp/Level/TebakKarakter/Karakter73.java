/*
 * Runs one level of a character-guessing quiz. The player types a name, and a correct answer marks
 * the next level's row as unlocked in the local SQLite database, then shows a success dialog that
 * leads back to the level list. Clues come in two kinds: a plain clue opened straight from the
 * help dialog, and a video clue opened only after a rewarded ad finishes on Facebook Audience
 * Network, Unity Ads or AdMob. onCreate builds the views, ad objects and reusable dialogs. The
 * three reward callbacks (Facebook's onRewardedVideoCompleted, UnityAdsListener.onUnityAdsFinish
 * and AdMob's onRewarded) each toast, show the video clue and swap the help button for the
 * video-clue button, and onDestroy releases the ad objects and unregisters the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own AdMob rewarded-video listener, so the rewardedVideoAd set up in onCreate
 * reports back to the onRewarded and other callbacks at the bottom of this class, where only
 * onRewarded has a body.
 */
public class Karakter73 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video and plain clue dialogs; onCreate hides them, and they become visible only once that
     * clue has been earned.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;

    /**
     * Three references to the same activity. Inner listeners use context or mContext to build
     * dialogs and toasts, and activity is the argument UnityAds.show needs.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Filled from string resources in onCreate. kunciBantuan goes into the anime-name field of
     * both clue dialogs, while videoBantuan and biasaBantuan fill the character field of the video
     * and plain clue dialogs.
     */
    String videoBantuan,biasaBantuan,kunciBantuan;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object is null-checked before release. The Facebook rewarded ad is also set to
        // null after destroy.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null)
            facebookInters.destroy();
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
        // Unity Ads registers listeners through static calls, so removing this one stops finish
        // callbacks from reaching the destroyed activity.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The base class is torn down only after all ad objects have been released.
        super.onDestroy();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter73);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        videoBantuan = getString(R.string.karakter_video73);
        biasaBantuan = getString(R.string.karakter_biasa73);
        kunciBantuan = getString(R.string.karakter_kunci73);
        // AllCaps turns typed letters into upper case, so the upper-case answer strings in the cek
        // handler match whatever case the player types.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // The listener passed here receives onUnityAdsFinish for the rewardedVideo placement shown
        // from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener,testMode);
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is added as a child of the layout with id unityBanner and starts
        // loading straight away.
        LinearLayout layout = findViewById(R.id.unityBanner);

        layout.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded now but shown only after a correct answer, and only if loading has finished by
        // then. All callbacks of its listener are empty.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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

        facebookInters.loadAd();


        // Completing this Facebook rewarded video is one of the three ways to earn the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression
            }

            // Builds a new video-clue dialog on each completion instead of reusing the one
            // prepared later in onCreate. It fills the dialog with the same texts the bvideo
            // button shows.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - show the video clue as the reward
                Toast.makeText(mContext, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                // After the reward, help is hidden and bvideo shown, so the clue stays reachable
                // without another ad. These visibilities are set only in code, so a new instance
                // of this screen starts with help visible again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime =  view.findViewById(R.id.nama_anime);
                TextView namaKarakter =  view.findViewById(R.id.nama_karakter);
                Button tutup =  view.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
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
                // The Rewarded Video ad was closed
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a rewarded ad completes, and bbiasa
        // appears after the buy-answer button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // Starts the AdMob SDK with the app id from resources before the AdMob banner,
        // interstitial and rewarded ad are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intersAd = new AdRequest.Builder().build();
        interstitialAd.loadAd(intersAd);

        // AdMob's rewarded instance reports to this activity, whose onRewarded reveals the video
        // clue.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Requests the AdMob rewarded video once, when the screen is created.
        loadReward();

        // The video and plain clue dialogs are built once here and reused by every click of
        // bvideo, bbiasa and the buy-answer button. hvideo and hbiasa are final so those listeners
        // can fill in their text views.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);




        // Each click writes the clue texts again and sets the close listener again before showing.
        // Repeating these steps gives the same result as the first time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime =  hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter =  hvideo.findViewById(R.id.nama_karakter);
                Button tutup =  hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue. The button is reachable only after the buy-answer button has
        // made it visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime =  hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter =  hbiasa.findViewById(R.id.nama_karakter);
                Button tutup =  hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // A new help dialog is inflated on each click. It offers two choices: watch a video for
        // the video clue, or reveal the plain clue at once.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();
                // The buttons are looked up after show(), on the view that was passed to setView.
                Button bvideo_bantuan = view.findViewById(R.id.video_bantuan);
                Button bbeli_jawaban = view.findViewById(R.id.beli_jawaban);

                bvideo_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then Unity, then AdMob. The help dialog is
                        // dismissed only when an ad actually starts, otherwise it stays open with
                        // the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue with no ad and no other check, and makes bbiasa visible
                // for later. Unlike the video path, it leaves the help button visible.
                bbeli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime =  hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter =  hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup =  hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(kunciBantuan);
                        namaKarakter.setText(biasaBantuan);
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        // The clue dialog opens first and the help dialog is dismissed after it,
                        // so the player sees the clue without returning to the help dialog.
                        builderbiasa.show();
                        builder.dismiss();

                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are removed before comparison. For example, typing "
                // hinata " becomes "HINATA" through the caps filter and trim, and gets the
                // near-miss toast.
                String jwban = jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it.
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(view);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                final Button nxt = (Button) view.findViewById(R.id.next);
                nxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the level list is already in the back
                        // stack, the activities above it, this one included, are finished instead
                        // of a second list being stacked.
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both feedback toasts are built on every check, though at most one of them is
                // shown.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast_salah = new Toast(context);
                toast_salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_salah.setView(salah);
                toast_salah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast_hampir = new Toast(context);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_hampir.setView(hampir);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);
                // Comparison is exact and case-sensitive. Only these four name orders unlock the
                // next level. Leading and trailing spaces are trimmed, but doubled spaces fall
                // through to the wrong-answer toast.
                if (jwban.equals("HINATA UZUMAKI") || jwban.equals("UZUMAKI HINATA") || jwban.equals("HINATA HYUGA") || jwban.equals("HYUGA HINATA")){
                    // Unlock the next level
                    DBHelper helper = new DBHelper(context);
                    // Updates the level row whose id is '74', storing "true" as a string in
                    // status. The id and nama columns are rewritten with the same "74". An update
                    // only changes rows that exist, so nothing is inserted if that row is absent.
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","74");
                    values.put("nama","74");
                    values.put("status","true");
                    db.update("level",values,"id='74'",null);
                    // The helper is closed right after the single update, so each correct answer
                    // opens a new connection.
                    helper.close();

                    // The interstitial is shown only if it has finished loading. The success
                    // dialog is shown in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();
                } else if (jwban.equals("HINATA")){
                    toast_hampir.show();
                }else {
                    toast_salah.show();
                }
            }
        });
    }
    /**
     * Requests the rewarded video for the ad unit in the reward_iklan string. onCreate is its only
     * caller.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob ad objects used by onCreate, loadReward and onDestroy. They are declared here, after
     * the methods that use them.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;


    /**
     * Non-static inner class, so its callbacks can reach the activity's views, clue strings and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a completed view earns the clue. A skipped or failed video returns here with no
            // toast and no dialog.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Repeats the reward steps of the Facebook completion callback and onRewarded: toast,
            // fill the video-clue dialog and swap help for bvideo.
            Toast.makeText(context, "Kamu Berhasil!",
                    Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime =  view.findViewById(R.id.nama_anime);
            TextView namaKarakter =  view.findViewById(R.id.nama_karakter);
            Button tutup =  view.findViewById(R.id.tutup);
            namaAnime.setText(kunciBantuan);
            namaKarakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The ad may finish while the activity is closing. Showing a dialog on a finishing
            // activity can fail because its window is going away, so the show is skipped in that
            // case.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!",
                Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime =  view.findViewById(R.id.nama_anime);
        TextView namaKarakter =  view.findViewById(R.id.nama_karakter);
        Button tutup =  view.findViewById(R.id.tutup);
        namaAnime.setText(kunciBantuan);
        namaKarakter.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * The remaining AdMob rewarded-video callbacks are empty and exist because the listener
     * interface requires them.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }
}
