/*
 * Runs one quiz level, where the player types a title and checks it against fixed answers. A
 * correct answer writes a solved status into the SQLite table level1 and opens a dialog that leads
 * back to the level list. A wrong answer shows a custom toast. Help comes two ways: a rewarded ad
 * from Facebook Audience Network, Unity Ads or AdMob, whose completion callbacks each show the
 * video clue and swap the help button for a clue button, or the buy button, which reveals the
 * plain clue. Ad objects are created in onCreate and released in onDestroy.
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
import com.facebook.ads.AudienceNetworkAds;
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
 * The activity is itself the AdMob rewarded listener. The Facebook rewarded listener is an
 * anonymous class, and the Unity listener is the inner class below. All three reward paths end in
 * the same clue dialog steps.
 */
public class Anime54 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    EditText jawaban;
    /**
     * bvideo and bbiasa reopen the video clue and the plain clue once earned. bantuan opens the
     * help menu, and a finished rewarded ad hides it.
     */
    Button bvideo,bbiasa,bantuan;
    /**
     * AdMob objects. Only the rewarded ad reaches a listener. The interstitial is loaded but never
     * shown.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts read from string resources in onCreate. Each is written into the nama_karakter
     * view of its clue dialog before the dialog is shown.
     */
    String videoBantuan,biasaBantuan;

    /**
     * Passed to UnityAds.initialize. False requests live Unity ads.
     */
    private Boolean testMode=false;
    private View bannerView;
    /**
     * Three references to this same activity. Dialogs, toasts and the database helper take
     * context, and UnityAds.show takes activity.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;

    /**
     * Facebook Audience Network banner, interstitial and rewarded ad. All three are loaded in
     * onCreate and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ads are released, and the Unity listener removed, before
        // super.onDestroy(). facebookReward is also nulled, so nothing can reach the destroyed
        // rewarded ad through this field.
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
        // Every findViewById below depends on this layout being set first. A view id missing from
        // anime54 would leave its field null and crash at the first setVisibility or listener
        // call.
        setContentView(R.layout.anime54);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        videoBantuan= getString(R.string.anime_video54);
        biasaBantuan= getString(R.string.anime_biasa54);


        // AllCaps upper-cases whatever is typed, so the uppercase comparisons in the check button
        // match any casing. For example, "amagami ss+" is stored as "AMAGAMI SS+".
        jawaban.setFilters(new InputFilter[]{ new InputFilter.AllCaps() });
        unityAdsListener = new UnityAdsListener();
        // The listener is registered here so that onUnityAdsFinish runs when a Unity video ends.
        // The bvid button later asks Unity for the "rewardedVideo" placement.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),unityAdsListener, testMode);

//FACEBOOK
        AudienceNetworkAds.initialize(this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is placed in the layout container with id unityBanner and starts
        // loading straight away.
        adContainer.addView(adFacebook);adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is only checked with isAdLoaded after a
        // correct answer, and shown if ready.
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override public void onError(Ad ad, AdError adError) {}
            @Override public void onAdLoaded(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onInterstitialDisplayed(Ad ad) {}
            @Override public void onInterstitialDismissed(Ad ad) {}
        });
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override public void onError(Ad ad, AdError error) {}
            @Override public void onAdLoaded(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onRewardedVideoClosed() {}

            // Facebook's reward callback builds a new clue dialog each time, so the one built
            // later in onCreate is not reused. It makes bvideo visible and hides bantuan, so the
            // clue can be reopened later without another ad.
            @Override public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);buildervideo.setView(hvideo);
                //tampilkan tombol video
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime=hvideo.findViewById(R.id.nama_anime);
                TextView karakter=hvideo.findViewById(R.id.nama_karakter);
                Button close=hvideo.findViewById(R.id.tutup);
                karakter.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Loaded once here. The help menu only checks isAdLoaded before calling show.
        facebookReward.loadAd();
//END FACEBOOK

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(Anime54.this, getResources().getString(R.string.app_iklan));
        //Menginisialisasi adMob dengan app_id yang sudah didaftarkan di AdMob
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        // The banner fetch starts right away with a default request. Failures are not handled.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Anime54.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The AdMob rewarded ad is a shared instance obtained for this activity. Its callbacks
        // come to the methods of this class, and onRewarded is the only one with a body.
        rewardedVideoAd= MobileAds.getRewardedVideoAdInstance(Anime54.this);
        rewardedVideoAd.setRewardedVideoAdListener(Anime54.this);
        loadReward();
        //Alert text video disini
        final AlertDialog buildervideo = new AlertDialog.Builder(this.context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
//end video
        final AlertDialog builderbiasa = new AlertDialog.Builder(this.context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true); builderbiasa.setView(hbiasa);

//end bantuan biasa
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView a=hvideo.findViewById(R.id.nama_anime);
                TextView b=hvideo.findViewById(R.id.nama_karakter);
                Button c=hvideo.findViewById(R.id.tutup);
                b.setText(videoBantuan);
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView a=hbiasa.findViewById(R.id.nama_anime);
                TextView b=hbiasa.findViewById(R.id.nama_karakter);
                Button c=hbiasa.findViewById(R.id.tutup);
                b.setText(biasaBantuan);
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // The help menu is rebuilt on every click. Its own buttons dismiss it through the local
        // builder.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final AlertDialog builder = new AlertDialog.Builder(Anime54.this.context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bvid=h.findViewById(R.id.video_bantuan);
                Button bbtn=h.findViewById(R.id.beli_jawaban);
                bvid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // AdMob third. The help dialog closes only when an ad actually starts,
                        // otherwise it stays open behind the toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Anime54.this.context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // The buy button reveals bbiasa and opens the plain clue, then closes the help
                // menu. Unlike the reward paths, it leaves bantuan visible.
                bbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView a=hbiasa.findViewById(R.id.nama_anime);
                        TextView b=hbiasa.findViewById(R.id.nama_karakter);
                        Button c=hbiasa.findViewById(R.id.tutup);
                        b.setText(biasaBantuan);
                        c.setOnClickListener(new View.OnClickListener() {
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


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Trimming before the comparison means "  AMAGAMI SS " counts the same as "AMAGAMI
                // SS".
                String text = jawaban.getText().toString().trim();
                // The success dialog is built fresh on every check. It is not cancelable, so the
                // only way out is the next button.
                final AlertDialog builder = new AlertDialog.Builder(Anime54.this.context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                Button menuju = (Button) h.findViewById(R.id.next);
                menuju.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This closes the dialog and opens the level list afresh, finishing this
                        // activity, so this screen does not stay on the back stack.
                        Intent intent = new Intent(Anime54.this.context, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                final View toastRootSalah = inflaterSalah.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                // These toasts use inflated custom layouts instead of plain text. Only toastSalah
                // is shown, on a wrong answer.
                final Toast toastSalah = new Toast(Anime54.this.context);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(toastRootSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                final View toastRootHmpir = inflaterHampir.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Anime54.this.context);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(toastRootHmpir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Only these three exact strings count as correct. Leading or trailing spaces are
                // trimmed first, so they do not make the answer wrong.
                if (text.equals("AMAGAMI SS") || text.equals("AMAGAMI SS PLUS") || text.equals("AMAGAMI SS+")) {
                    // A correct answer sets status "true" on the row whose id is "55", one above
                    // this screen's number 54. SQLiteDatabase.update only changes existing rows,
                    // so without such a row nothing is written and no row is added. The connection
                    // is closed straight after.
                    SQLiteDatabase sqLiteDatabase = new DBHelper1(Anime54.this.context).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","55");
                    cv.put("nama","55");
                    cv.put("status", "true");

                    sqLiteDatabase.update("level1",cv,"id='55'", null);
                    sqLiteDatabase.close();
                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown either way, so the level can be finished even when no ad is ready.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    } builder.show();
                } else {
                    toastSalah.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded video for the unit in R.string.reward_iklan. It is called once
     * from onCreate, and its outcome arrives through the listener methods below.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }

    /**
     * Of the AdMob rewarded callbacks, only onRewarded does anything. Load, open, start, close,
     * leave, failure and completion events are ignored.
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
     * AdMob calls this when the user has earned the reward. It repeats the Facebook completion
     * steps: it shows a toast, builds a new video clue dialog, swaps bantuan for bvideo, and shows
     * the clue text.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Anime54.this.context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
//tampilkan tombol video
        bvideo.setVisibility(View.VISIBLE);
        // Hiding bantuan stops the help menu from being opened again once the video clue is
        // earned. bvideo takes its place.
        bantuan.setVisibility(View.GONE);

        TextView anime=hvideo.findViewById(R.id.nama_anime);
        TextView karakter=hvideo.findViewById(R.id.nama_karakter);
        Button close=hvideo.findViewById(R.id.tutup);
        karakter.setText(videoBantuan);
        close.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so it can reach the activity's views, clue text and dialogs
     * directly. It reacts only when an ad finishes.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // SKIPPED and ERROR endings return here, so only a fully watched video gives the clue.
            // The placement id s is not checked, so a completed ad from any Unity placement
            // counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime54.this.context).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
//tampilkan tombol video
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime=hvideo.findViewById(R.id.nama_anime);
            TextView karakter=hvideo.findViewById(R.id.nama_karakter);
            Button close=hvideo.findViewById(R.id.tutup);
            karakter.setText(videoBantuan);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity can call back while the activity is finishing. Showing a dialog on a finishing
            // activity's window can fail with a BadTokenException, so show() is skipped then,
            // while the button changes above still happen.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. If no Unity ad is ready, the help menu falls through to AdMob
         * or to the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
