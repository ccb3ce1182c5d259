/*
 * Runs one quiz question. The player types an answer that is uppercased as it is typed and trimmed
 * when checked, and a match writes progress to SQLite and then opens a success dialog that leads
 * back to the level list. A help dialog offers either a rewarded video or an immediate direct
 * clue. The rewarded video comes from the Facebook Audience Network, Unity Ads or AdMob, tried in
 * that order, and a completed video from any of them reveals the video clue button and hides the
 * help button. onCreate sets up every ad object, the dialogs and the listeners, and onDestroy
 * releases the ads and removes the Unity listener.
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

/**
 * The activity implements AdMob's legacy RewardedVideoAdListener itself, so the AdMob rewarded
 * callbacks below arrive on this instance once it is registered in onCreate.
 */
public class Anime26 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden (set in onCreate) and appear only after a video reward or the
     * buy-answer choice; bantuan is hidden once any video reward arrives.
     */
    Button cek, bantuan, bvideo,bbiasa;
    EditText jawaban;
    /**
     * Both are read from string resources in onCreate; videoBantuan is the clue text the Facebook
     * completion callback puts into its dialog.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Set to this activity in onCreate so anonymous listeners can build toasts and dialogs without
     * writing Anime26.this.
     */
    private Context mContext;
    private InterstitialAd facebookInters; //awal facebook
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Kept in a field so onDestroy can remove exactly the listener that was passed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;
    @Override
    protected void onDestroy() {
        // The null checks let this cleanup run even if onCreate stopped before assigning a given
        // ad field.
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if (facebookReward != null) {
            facebookReward.destroy();
            // Only the Facebook rewarded ad is also cleared to null after being destroyed; the
            // other fields keep their destroyed objects.
            facebookReward = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // UnityAds is used through static calls, so the listener stays registered beyond this
        // activity unless it is removed here; a late finish callback would otherwise reach a
        // destroyed activity.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        // The superclass teardown runs last, after every ad object has been released.
        super.onDestroy(); }
    private View bannerView;//Akhir facebook
    private com.google.android.gms.ads.InterstitialAd interstitialAd; //awal admob
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;//akhir admob
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests real ads.
     */
    private Boolean testMode = false; //awal unity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.anime26);
        mContext = Anime26.this;

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps uppercases each character as it is entered, so typing "blood-c" becomes
        // "BLOOD-C" and can match the uppercase literals in the answer check.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()}); //buat ke golbal dari awalnya huruf kecil

        unityAdsListener = new UnityAdsListener();
        // Initializes Unity Ads with the game id resource and this activity's listener; the
        // "rewardedVideo" placement tried in the help dialog depends on this call.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);



        videoBantuan = getString(R.string.anime_video26);
        biasaBantuan = getString(R.string.anime_biasa26);

        AudienceNetworkAds.initialize(this); //awal facebook
        // The Facebook banner is placed inside the LinearLayout with id unityBanner and starts
        // loading right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // Loaded now so it may be ready by the time a correct answer is given; its listener
        // callbacks all do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // Facebook rewarded ad, the first network the help dialog tries; its completion callback
        // grants the same clue reveal as onRewarded and the Unity finish handler.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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
                // On completion a fresh dialog is inflated from dialog_clue_video each time, so it
                // never reuses a view already attached to another dialog.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterclue = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup)
                        findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // The visibility swap is the lasting effect of the reward, but it is not stored
                // anywhere, so a new instance of this activity starts again with bvideo hidden.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);
                // Fills the character-name field from the videoBantuan field read in onCreate; the
                // nama_anime field is looked up but left as the layout defines it.
                namakarakter.setText(videoBantuan);
                btutup.setOnClickListener(new View.OnClickListener() {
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
        });
        facebookReward.loadAd(); //AKHIR FB

        // Both clue buttons start hidden; rewards reveal bvideo and the buy-answer path reveals
        // bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // After this assignment adView refers to the banner declared in the layout with id baner,
        // and that view is the one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        //inisialisasi Interstitial ads-Iklan halaman penuh
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);


        //inisialisasi Rewarded video ads- Iklan Video mendapatkan hadiah
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity receives AdMob's callbacks, and of those only onRewarded acts.
        rewardedVideoAd.setRewardedVideoAdListener(this); //letak method  public class  extends AppCompactActivity implements RewardedVideoAdListener

        // The AdMob rewarded ad is requested once here, before any help dialog can be opened.
        loadReward();



        //Dialog clue video menampilkan yang atas video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create(); //ini untuk alert dialog
//Untuk jembatan antara layout dengan tampilan yang terombol video di atas
        LayoutInflater inflaterclue = getLayoutInflater(); //ini untuk inflite layout
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        // This video clue dialog and its view are built once and reused, so each tap on bvideo
        // refills the same hvideo view and shows the same dialog.
        buildervideo.setView(hvideo);


        // Shared by the bbiasa button and the buy-answer button in the help dialog; both fill
        // hbiasa with the anime_biasa26 text before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        //Untuk jembatan antara layout dengan tampilan yang terombol biasa di bawah

        LayoutInflater inflaterclue2 = getLayoutInflater(); //ini untuk inflite layout
        final View hbiasa = inflaterclue2.inflate(R.layout.dialog_clue_biasa, (ViewGroup)
                findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        // Reopens the video clue after a reward has revealed this button; the text is reread from
        // the same resource videoBantuan holds.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);

                String namakarak = getResources().getString(R.string.anime_video26);
                namakarakter.setText(namakarak);

                // The close listener is replaced on every tap; each replacement dismisses the same
                // dialog, so which one is attached does not matter.
                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });


        // Lets the player reopen the direct clue any number of times after the buy-answer choice
        // has made this button visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hbiasa.findViewById(R.id.tutup);

                String namakarak = getResources().getString(R.string.anime_biasa26);
                namakarakter.setText(namakarak);
                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });







        // The help dialog and its view are inflated anew on every tap, so each showing gets fresh
        // button listeners tied to that dialog instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime26.this).create();

                LayoutInflater inflaterclue = getLayoutInflater(); //ini untuk inflite layout
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflaterclue.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                // Showing before wiring the buttons still works, because the listeners are
                // attached to the inflated view before any click can be delivered.
                builder.show();

                Button btnvideo = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button btnbeli = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                btnvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // AdMob third. The help dialog closes only when an ad is actually shown,
                        // so after the toast the player can tap again.
                        if (facebookReward.isAdLoaded()) { //awal if Facebook
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime26.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            // No network has an ad ready; the help dialog stays open so the player
                            // can tap again.
                            Toast.makeText(Anime26.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The buy-answer choice reveals bbiasa and shows the direct clue at once, with
                // nothing else checked first.
                btnbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button btutup = (Button) hbiasa.findViewById(R.id.tutup);
                        String namakarak = getResources().getString(R.string.anime_biasa26);
                        namakarakter.setText(namakarak);

                        btutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();

                        // The help dialog closes after the clue dialog is shown, so the clue
                        // remains on screen.
                        builder.dismiss();
                    }
                });


            }
        });

        // Each tap builds the success dialog and the toasts before the answer is compared, and
        // only the one matching the outcome is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();


                //Dialog Benar

                AlertDialog builder = new AlertDialog.Builder(Anime26.this).create();

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE); //ini untuk inflite layout
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the success dialog is the next button.
                builder.setCancelable(false);
                builder.setView(dialogview);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) dialogview.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With CLEAR_TOP, if AllLevelanime is already on the back stack, the
                        // activities above it, including this one, are finished and that instance
                        // is brought back.
                        Intent next = new Intent(Anime26.this, AllLevelanime.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                //batas dialog benar



                LayoutInflater inflatersa = getLayoutInflater();
                View layout = inflatersa.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastsalah = new Toast(Anime26.this); //ini untuk menampilkan pesan
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0); //tempat pesan berada
                toastsalah.setView(layout);
                toastsalah.setDuration(Toast.LENGTH_SHORT);


                LayoutInflater inflateredekat = getLayoutInflater();
                View layoutdekat = inflateredekat.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastdekat = new Toast(Anime26.this); //ini untuk menampilkan pesan
                toastdekat.setGravity(Gravity.CENTER_VERTICAL, 0, 0); //tempat pesan berada
                toastdekat.setView(layoutdekat);
                toastdekat.setDuration(Toast.LENGTH_SHORT);


                // Only these two exact spellings pass. The text is trimmed, so leading or
                // trailing spaces do not count against the answer.
                if (jawab.equals("BLOOD-C") || jawab.equals("BLOOD C")) {
                    // A writable database is opened for each correct answer and closed right after
                    // the single update.
                    SQLiteDatabase database = new DBHelper1(Anime26.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The update sets status "true" on the level1 row whose id is '27', also
                    // writing "27" into its id and nama columns; if no such row exists, nothing
                    // changes and no row is inserted.
                    values.put("id", "27");
                    values.put("nama", "27");
                    values.put("status", "true");

                    database.update("level1", values, "id='27'", null);
                    database.close();
                    // The Facebook interstitial appears only if it has finished loading;
                    // builder.show runs either way.
                    if (facebookInters.isAdLoaded()) { //awal FB inters
                        facebookInters.show();
                    }
                    builder.show();  //batas builder benar




                } else {
                    // Any other text, including an empty field, gets the wrong-answer toast.
                    toastsalah.show();

                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit with a default request; only
     * onCreate calls it.
     */
    private void loadReward() {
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        //Menjalankan kode ini ketika user berhasil nonton iklan sepenuhnya
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterclue = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button btutup = (Button) hvideo.findViewById(R.id.tutup);
        // The clue text is read from the resource here rather than from the videoBantuan field;
        // both hold the same string.
        namakarakter.setText(getResources().getString(R.string.anime_video26));
        btutup.setOnClickListener(new View.OnClickListener() {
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
     * Receives Unity Ads events for this activity; only a finished play acts, and the other
     * callbacks are empty.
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
            // Skipped or errored plays return early with no reward; the placement id is not
            // checked, so a completed play of any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime26.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime26.this).create();
            LayoutInflater inflaterclue = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup)
                    findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // The buttons change even when the dialog below is not shown, so the clue stays
            // reachable through bvideo.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button btutup = (Button) hvideo.findViewById(R.id.tutup);
            namakarakter.setText(getResources().getString(R.string.anime_video26));
            btutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Avoids opening a dialog window for an activity that is already closing.
            if (!isFinishing()) {

                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
