/*
 * Runs one quiz level in which the player types a title and taps a button to check it against a
 * fixed set of accepted strings. A correct answer writes status "true" to row '42' of the level1
 * table and opens a success dialog that leads back to AllLevelanime. Hints come from a help dialog
 * that either plays a rewarded video from the first ready provider or reveals the plain clue
 * directly. The Facebook, Unity and AdMob SDKs are all started and their ads loaded in onCreate.
 * Each provider's reward callback shows a video clue dialog and swaps the help button for bvideo,
 * and onDestroy releases what onCreate created.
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
 * Screen for quiz level 41. The typed answer is checked against a fixed set of accepted titles,
 * and hints come either from a rewarded video (Facebook first, then Unity, then AdMob) or from the
 * "beli" button in the help dialog.
 */
public class Anime41 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * These views are bound in onCreate right after setContentView, and every listener below reads
     * them, so they are null until then.
     */
    Button cek;
    EditText jawaban;
    /**
     * videoBantuan is read once in onCreate and used by the Facebook reward callback; the AdMob
     * and Unity reward paths fetch the same anime_video41 string directly.
     */
    String videoBantuan, biasaBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    Button bantuan, bvideo, bbiasa;
    /**
     * Passed to UnityAds.initialize, where false asks Unity for live rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Field initializers run during construction, so this already refers to the activity; the
     * Facebook callbacks use it as the context for their toast and dialog.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that onCreate handed
     * to UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener before the activity is torn down. The Facebook rewarded ad is also
     * nulled after its destroy call.
     */
    @Override
    protected void onDestroy() {
        // Each release is null-guarded because these fields are assigned only in onCreate and
        // would still be null if it stopped early.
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
        // Without removal, Unity Ads would keep this listener, and through the inner class the
        // destroyed activity, and could still deliver finish events to it.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }
    /**
     * Binds views, starts the three ad SDKs, builds the reusable clue dialogs and wires every
     * button. The order matters because the anonymous listeners capture views and dialogs declared
     * before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime41);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        //ganti default capital text pada edittext
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //inisialisasi unity ads
        listener = new UnityAdsListener();
        // The listener passed here receives Unity events for all placements, and only a COMPLETED
        // finish grants the clue.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        videoBantuan = getString(R.string.anime_video41);
        biasaBantuan = getString(R.string.anime_biasa41);

        //facebook ads
        AudienceNetworkAds.initialize(this);
        //baner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container with id unityBanner before loading, so it
        // appears in place once an ad arrives.
        LinearLayout adContainer = findViewById(R.id.unityBanner) ;
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        //interstisial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty. The interstitial is loaded once here and is shown only from the
        // answer check, and only if it has loaded by then.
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

        //rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted acts. In this class, loadAd for this ad
        // is called only at creation.
        com.facebook.ads.RewardedVideoAdListener ads = new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onRewardedVideoCompleted() {

                // Same reward steps as onRewarded and the Unity finish callback: a toast, a
                // freshly inflated video clue dialog, and the button swap.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater layoutInflater = getLayoutInflater();
                final View h= layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                final AlertDialog builderVideo = builder.create();
                // The no-title feature has to be requested before the dialog is shown.
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(h);


                // Showing bvideo and hiding bantuan lets the player reopen the clue later without
                // another ad; nothing in this class makes bantuan visible again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView cluekarakter = (TextView) h.findViewById(R.id.nama_anime);
                TextView cluenama = (TextView) h.findViewById(R.id.nama_karakter);
                Button close = (Button) h.findViewById(R.id.tutup);
                cluenama.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderVideo.dismiss();
                    }
                });
                builderVideo.show();
            }

        };
        facebookReward.setAdListener(ads);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo becomes visible only after a completed reward,
        // and bbiasa only after the beli button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //inisialisasi iklan
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        //banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstisial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        //iklan reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //deklarasi builder video
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        final View hvideo= layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        final AlertDialog buildervideo = builder.create();
        // requestWindowFeature has to come before the dialog is shown, and the transparent decor
        // background removes the default dialog frame so only the inflated layout shows.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //deklarasi builder biasa
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        final AlertDialog builderbiasa = builder1.create();
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //set bantuan video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView cluekarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView cluenama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);
                cluenama.setText(getResources().getString(R.string.anime_video41));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern for the plain clue, filled from the anime_biasa41 string.
                TextView cluekarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView cluenama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button close = (Button) hbiasa.findViewById(R.id.tutup);
                cluenama.setText(getResources().getString(R.string.anime_biasa41));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        // A new help dialog is inflated on each click, so its two buttons get fresh listeners
        // bound to that click's builder5 instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //bantuan
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime41.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                final View h= layoutInflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                final AlertDialog builder5 = builder.create();
                builder5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder5.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder5.setCancelable(true);
                builder5.setView(h);
                builder5.show();

                // Listeners are attached after show; this works because h is the very view the
                // dialog now displays.
                Button video = (Button)h.findViewById(R.id.video_bantuan);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Providers are tried in a fixed order: a loaded Facebook rewarded ad
                        // first, then the Unity placement "rewardedVideo", then a loaded AdMob
                        // rewarded ad. The help dialog closes only when an ad is actually shown.
                        // Otherwise a toast asks the user to try later and the dialog stays open.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder5.dismiss();
                        }
                       else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime41.this,"rewardedVideo");
                            builder5.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder5.dismiss();
                        }else{
                            Toast.makeText(Anime41.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });



                // Beli makes bbiasa visible for the rest of this activity instance and opens the
                // shared plain clue dialog at once. The help dialog is dismissed last, so only the
                // clue stays on screen.
                Button beli = (Button)h.findViewById(R.id.beli_jawaban);
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView cluekarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView cluenama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button close = (Button) hbiasa.findViewById(R.id.tutup);
                        cluenama.setText(getResources().getString(R.string.anime_biasa41));
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        builder5.dismiss();

                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AllCaps filter upper-cases typed letters, so the comparison below is exact
                // and case-sensitive against upper-case titles. Surrounding spaces are trimmed;
                // extra inner spaces, other punctuation or an empty field all count as wrong.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every check, before the result
                // is known.
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime41.this);
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                final View h= layoutInflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                final AlertDialog builder2 = builder.create();
                builder2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back presses and outside taps leave it open; the next button
                // is the only way out.
                builder2.setCancelable(false);
                builder2.setView(h);

                builder2.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button nextLevel = (Button) h.findViewById(R.id.next);
                nextLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if an AllLevelanime instance is already in
                        // the task, the activities above it are cleared, this one included.
                        Intent intent = new Intent(Anime41.this,AllLevelanime.class);
                        builder2.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //dialog kesalahan
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A wrong answer is reported as a toast with a custom view, centered vertically.
                final Toast toastSalah = new Toast(Anime41.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(salah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                //dialog hampir
                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Anime41.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(hampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Example: typing "  kings game " becomes "  KINGS GAME " through the filter,
                // trims to "KINGS GAME" and matches the third title. "KING'S GAME", or "OUSAMA
                // GAME" with two inner spaces, fails.
                boolean jawabanbenar1 = jawab.equals("OUSAMA GAME THE ANIMATION") || jawab.equals("OUSAMA GAME") || jawab.equals("KINGS GAME");
                if (jawabanbenar1){
                    // A new DBHelper1 is opened for each correct answer and closed right after the
                    // update.
                    DBHelper1 database = new DBHelper1(Anime41.this);
                    SQLiteDatabase db = database.getWritableDatabase();

                    // Only rows whose id is '42' are touched. id and nama are both written as
                    // "42", and status becomes the text "true". If no such row exists, update
                    // changes nothing and inserts no row.
                    ContentValues values = new ContentValues();
                    values.put("id","42");
                    values.put("nama","42");
                    values.put("status","true");

                    db.update("level1",values,"id='42'",null);
                    database.close();

                    // The interstitial is shown only if it has already loaded, and the success
                    // dialog is shown next either way.
                    if (facebookInters.isAdLoaded())
                        facebookInters.show();

                    builder2.show();
                }else {
                    toastSalah.show();
                }
            }
        });


    }
    /**
     * Requests the AdMob rewarded ad for the reward_iklan unit with a fresh default AdRequest; the
     * outcome arrives through the listener methods below.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
    /**
     * The AdMob rewarded callbacks other than onRewarded are empty, so load failures and closes
     * pass silently.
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
     * AdMob calls this when the user earns the reward. It runs the same toast, clue dialog and
     * button swap as the other two providers, inflating a new dialog each time.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        final View h= layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        final AlertDialog builderVideo = builder.create();
        builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderVideo.setCancelable(true);
        builderVideo.setView(h);


        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView cluekarakter = (TextView) h.findViewById(R.id.nama_anime);
        TextView cluenama = (TextView) h.findViewById(R.id.nama_karakter);
        Button close = (Button) h.findViewById(R.id.tutup);
        cluenama.setText(getResources().getString(R.string.anime_video41));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderVideo.dismiss();
            }
        });
        builderVideo.show();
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
     * Receives Unity Ads events. Only onUnityAdsFinish acts; it grants the video clue only when
     * Unity reports the COMPLETED finish state.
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
            // Skipped or errored plays return here, so the toast, clue and button swap happen only
            // after a full view.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            //akhir dari iklan, dapatkan reward
            Toast.makeText(Anime41.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog.Builder builder = new AlertDialog.Builder(Anime41.this);
            LayoutInflater layoutInflater = getLayoutInflater();
            final View h= layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            final AlertDialog builderVideo = builder.create();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(h);


            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView cluekarakter = (TextView) h.findViewById(R.id.nama_anime);
            TextView cluenama = (TextView) h.findViewById(R.id.nama_karakter);
            Button close = (Button) h.findViewById(R.id.tutup);
            cluenama.setText(getResources().getString(R.string.anime_video41));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderVideo.dismiss();
                }
            });

            // The finish event can arrive after the activity has begun finishing. Showing a dialog
            // on a window that is going away would fail, so the dialog is shown only while the
            // activity is alive. The button swap above still runs either way.
            if (!Anime41.this.isFinishing()){
                builderVideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
