/*
 * A single quiz level: the player types an answer, which is upper-cased as it is typed and then
 * checked against a fixed set of accepted spellings. A correct answer sets the status of row "47"
 * in the "level1" table to "true", shows a Facebook interstitial if one is loaded, and opens a
 * dialog leading back to AllLevelanime. A help dialog offers two paths. One plays a rewarded
 * video, trying Facebook, then Unity, then AdMob, and whichever network reports a completed view
 * shows the video hint. The other reveals the plain hint at once. Ad objects are created in
 * onCreate and released in onDestroy.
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded-video listener, registered in onCreate, so onRewarded
 * below is the AdMob reward path, while the Facebook and Unity rewards arrive through listener2
 * and UnityAdsListener.
 */
public class Anime46 extends AppCompatActivity implements RewardedVideoAdListener {
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Passed as the test-mode argument of UnityAds.initialize; it starts as false and nothing
     * changes it.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    /**
     * Kept as a field so code inside anonymous listeners can reach the activity, where "this"
     * would mean the listener.
     */
    private Context mContext = this;
    /**
     * Filled in onCreate before any ad is loaded, so it is set by the time the Facebook completion
     * callback reads it.
     */
    String videoBantuan;
    String biasaBantuan;

    /**
     * cek checks the answer and bantuan opens the help dialog; bvideo and bbiasa reopen a hint
     * already earned and stay hidden until then.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Held in a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Each ad object is released before super.onDestroy; the null checks cover objects that
        // were never created.
        if (adFacebook != null) adFacebook.destroy();
        if (facebookInters != null) facebookInters.destroy();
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
            // The Unity listener is registered with the global UnityAds object, so removing it
            // keeps finish callbacks from reaching this activity after it is destroyed.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime46);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases every edit, so the comparisons in the check handler only need
        // upper-case literals; typing "digimon" yields "DIGIMON".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        unityAdsListener = new UnityAdsListener();
        // Unity reports the end of the "rewardedVideo" placement, shown from the help dialog, to
        // unityAdsListener.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video46);
        biasaBantuan = getString(R.string.anime_biasa46);

        //inisiasi iklan Facebook
        AudienceNetworkAds.initialize(this);

        //banner facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added at runtime to the container with id unityBanner.
        LinearLayout bannerContainer = findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        //interstitial facebook
        facebookInters = new InterstitialAd(Anime46.this, getString(R.string.facebook_inters_id));
        // Every callback is empty, because the interstitial is only shown after a correct answer
        // and only when isAdLoaded is already true.
        InterstitialAdListener listener1 = new InterstitialAdListener() {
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
        facebookInters.setAdListener(listener1);
        // loadAd is called only here, so at most one Facebook interstitial is loaded for each
        // instance of this activity.
        facebookInters.loadAd();

        //loadReward facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; errors and closing without completion do nothing, so
        // the hint is not revealed.
        com.facebook.ads.RewardedVideoAdListener listener2 = new com.facebook.ads.RewardedVideoAdListener() {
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
                // A new dialog is built on each completion instead of reusing the one created
                // later in onCreate.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                // After the reward, bvideo replaces bantuan, so the video hint can be reopened
                // without another ad and help cannot be requested again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView txt_animeName = view.findViewById(R.id.nama_anime);
                final TextView txt_charaName = view.findViewById(R.id.nama_karakter);
                final Button btn_tutup = view.findViewById(R.id.tutup);
                txt_charaName.setText(videoBantuan);
                btn_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(listener2);
        facebookReward.loadAd();

        // Both hint buttons start hidden; bvideo appears after a completed rewarded video and
        // bbiasa after the plain-hint option.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);





        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now points to the banner view from the layout, and that view is the one loaded
        // below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // The AdMob rewarded instance reports to this activity, and loadReward requests its first
        // ad right away.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two hint dialogs are built once and reused by the bvideo, bbiasa and plain-hint
        // handlers, so repeated clicks show the same dialog.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // The hint text is set again on each click, and setting the close listener replaces the
        // previous one, so listeners do not pile up.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView txt_animeName = hvideo.findViewById(R.id.nama_anime);
                final TextView txt_charaName = hvideo.findViewById(R.id.nama_karakter);
                final Button btn_tutup = hvideo.findViewById(R.id.tutup);
                txt_charaName.setText(getResources().getString(R.string.anime_video46));
                btn_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain hint; this button is only visible after the plain-hint option in the
        // help dialog has been chosen.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView txt_animeName = hbiasa.findViewById(R.id.nama_anime);
                final TextView txt_charaName = hbiasa.findViewById(R.id.nama_karakter);
                final Button btn_tutup = hbiasa.findViewById(R.id.tutup);
                txt_charaName.setText(getResources().getString(R.string.anime_biasa46));
                btn_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click; its buttons are looked up in the inflated
        // view i, which works whether or not the dialog is showing.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog b = new AlertDialog.Builder(Anime46.this).create();
                LayoutInflater inflater = getLayoutInflater();

                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View i = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                b.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                b.setCancelable(true);
                b.setView(i);
                b.show();
                Button videobantuan = i.findViewById(R.id.video_bantuan);
                Button belijawaban = i.findViewById(R.id.beli_jawaban);
                // With the first network whose ad is ready, the help dialog is dismissed; the
                // reward itself arrives later through that network's callback.
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Facebook rewarded video is tried first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded video. If none is
                        // ready, the help dialog stays open so the player can retry or take the
                        // other option.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            b.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime46.this, "rewardedVideo");
                            b.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            b.dismiss();
                        } else {
                            Toast.makeText(Anime46.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows the plain hint at once with no ad and makes bbiasa visible to reopen it;
                // unlike the video path, bantuan stays visible.
                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView txt_animeName = hbiasa.findViewById(R.id.nama_anime);
                        final TextView txt_charaName = hbiasa.findViewById(R.id.nama_karakter);
                        final Button btn_tutup = hbiasa.findViewById(R.id.tutup);
                        txt_charaName.setText(getResources().getString(R.string.anime_biasa46));
                        btn_tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        b.dismiss();

                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes only leading and trailing spaces; inner spacing must match exactly,
                // so "DIGITAL  MONSTER" with two spaces fails.
                final String txt_jawaban = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Anime46.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View i = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so its next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(i);
                WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                Button b = (Button) i.findViewById(R.id.next);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an
                        // existing AllLevelanime in the task, this one included, and bring that
                        // instance forward.
                        Intent a = new Intent(Anime46.this, AllLevelanime.class);
                        builder.dismiss();
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);
                    }
                });
                // The wrong-answer toast uses a custom layout and is centred vertically; it is
                // rebuilt on every check.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));

                final Toast toast = new Toast(Anime46.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                //Hampir Toast
                LayoutInflater infl = getLayoutInflater();
                View lay = infl.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));

                final Toast hampir = new Toast(Anime46.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(lay);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Jawaban benar membuka level berikutnya, selain itu tampilkan Toast Salah
                if (txt_jawaban.equals("DIGIMON") || txt_jawaban.equals("DIGITAL MONSTER") || txt_jawaban.equals("DIGIMON ADVENTURE") || txt_jawaban.equals("DIGIMON: DIGITAL MONSTER") || txt_jawaban.equals("DIGIMON DIGITAL MONSTER")) {
                    DBHelper1 dbHelper1 = new DBHelper1(Anime46.this);
                    SQLiteDatabase sqLiteDatabase = dbHelper1.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Unlocks the next level by setting status to the text "true" on the row whose
                    // id is '47'; update changes only existing rows, so if that row is missing
                    // nothing is written.
                    values.put("id", "47");
                    values.put("nama", "47");
                    values.put("status", "true");
                    sqLiteDatabase.update("level1", values, "id='47'", null);
                    // The helper is closed right after the single update, so no database handle
                    // stays open while the dialog is shown.
                    dbHelper1.close();
                    // The interstitial appears only if it has finished loading; the success dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Called only from onCreate, so after one AdMob rewarded video is shown no other is requested
     * in this activity.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded(){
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
     * AdMob reward: same effect as the Facebook and Unity callbacks, but the hint text is read
     * straight from the resource.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View vvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(vvideo);
        // Same button swap as the other reward paths: bvideo becomes usable and bantuan is
        // removed.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView txt_animeName = vvideo.findViewById(R.id.nama_anime);
        final TextView txt_charaName = vvideo.findViewById(R.id.nama_karakter);
        final Button btn_tutup = vvideo.findViewById(R.id.tutup);
        txt_charaName.setText(getResources().getString(R.string.anime_video46));
        btn_tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
            buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load is ignored, so rewardedVideoAd.isLoaded stays false and the help button falls
     * through to the "not available" toast if the other networks are not ready either.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so it can reach the activity's buttons, strings and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the hint; a skipped or failed video returns without
            // changing the buttons.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime46.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime46.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView txt_animeName = view.findViewById(R.id.nama_anime);
            final TextView txt_charaName = view.findViewById(R.id.nama_karakter);
            final Button btn_tutup = view.findViewById(R.id.tutup);
            txt_charaName.setText(getResources().getString(R.string.anime_video46));
            btn_tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is shown only while the activity is not finishing, since the Unity finish
            // can arrive after the user has left the level.
            if (!isFinishing())
                buildervideo.show();
            }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
