/*
 * Runs one quiz level in which the typed answer is compared with a few fixed accepted strings. A
 * correct answer sets status "true" on row id '20' of the level1 table, shows the Facebook
 * interstitial if it has loaded, and opens a dialog whose next button goes to AllLevelanime. The
 * help button opens a dialog that offers either a rewarded video, tried on Facebook, then Unity,
 * then AdMob, or a direct reveal of the plain clue. Whichever network reports a finished reward
 * builds the same video-clue dialog and swaps the help button for the bvideo button. onCreate
 * creates, wires and loads every ad object, and onDestroy releases them and removes the Unity
 * listener.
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
import android.view.WindowManager;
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

public class Anime19 extends AppCompatActivity implements  RewardedVideoAdListener{


    /**
     * Facebook interstitial, loaded in onCreate and shown only after a correct answer, and only if
     * isAdLoaded() is true by then.
     */
    private InterstitialAd facebookInters;

    /**
     * Facebook banner added to the R.id.unityBanner container in onCreate and destroyed in
     * onDestroy.
     */
    private AdView adFacebook;

    /**
     * Facebook rewarded video, the first network tried by the help dialog's video button;
     * onDestroy destroys it and sets it to null.
     */
    private RewardedVideoAd facebookReward;


    /**
     * Ends up referring to the layout's R.id.baner view, because onCreate reassigns it after
     * configuring a new instance; that view is the one loaded and later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;

    /**
     * Passed as the test-mode flag to UnityAds.initialize in onCreate.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;



    //Unity Ads
    public class UnityAdsListener implements IUnityAdsListener {


        /**
         * Readiness is not tracked here; the video button asks UnityAds.isReady("rewardedVideo")
         * at the moment it is tapped.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The video clue is revealed only when the Unity ad ended with FinishState COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime19.this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();


            // A new dialog is built on every finished Unity ad, separate from the reusable
            // alertvideo dialog that onCreate prepares for the bvideo button.
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime19.this).create();
            LayoutInflater inflater = getLayoutInflater();
            // The no-title feature must be requested
            // before the dialog is shown.
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The parent argument is whatever findViewById finds in the activity's own layout;
            // when that is null, inflate returns the dialog layout's root without attaching it.
            View layout = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));

            // Clears the default window background, so only the inflated layout is drawn.
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

            buildervideo.setCancelable(true);
            buildervideo.setView(layout);

            // Set clue guide
            bvideo.setVisibility(View.VISIBLE);
            // After a reward the help button is hidden, and the bvideo button, made visible just
            // above, reopens the clue later through the prebuilt dialog. Closing this dialog
            // therefore does not lose the clue.
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = layout.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) layout.findViewById(R.id.nama_karakter);
            Button tutup = (Button) layout.findViewById(R.id.tutup);


            // Uses the same string resource that onCreate stores in videoBantuan, so all three
            // reward paths show the same clue text.
            nama_karakter.setText(getResources().getString(R.string.anime_video19));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The Unity callback can arrive after the activity has begun finishing, and showing a
            // dialog then can fail for lack of a valid window. The dialog is therefore shown only
            // while the activity is not finishing.
            if(!Anime19.this.isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded video and the
     * banner, and then removes the Unity listener. Each one is guarded by a null check before
     * super.onDestroy runs.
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
            facebookReward = null;
        }


        if (rewardedVideoAd != null) {
            // The AdMob rewarded video is a shared instance, so destroy is given this activity as
            // its context.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            // Unity keeps its listeners registered with the SDK, and this listener's callbacks use
            // this activity's views. Removing it stops those callbacks after the activity is
            // destroyed.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }



    // fb iklan
    private Context mContext;

    /**
     * AdMob interstitial; onCreate creates it and requests an ad for it.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * AdMob rewarded video, the third and last network tried by the video button; this activity is
     * its listener, so a reward arrives in onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Answer input; the AllCaps filter set in onCreate keeps it uppercase, which is the form the
     * accepted strings use.
     */
    EditText jawaban;

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues; both start hidden and become visible only once the clue has been earned.
     */
    Button cek, bantuan, bvideo,bbiasa;

    /**
     * Clue text shown by the Facebook reward handler; it holds the same resource that the other
     * reward paths read directly.
     */
    String videoBantuan;

    String biasaBantuan;

    /**
     * Views are looked up first, because the ad listeners and click handlers below all refer to
     * them. The two clue dialogs are built once here and reused on each click, while the help and
     * result dialogs are built anew on every click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anime19);


        mContext = this;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // setFilters replaces any filters set in the layout, such as a length limit, with this
        // single uppercase filter.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Init

        listener = new UnityAdsListener();
        // The same listener that the Unity SDK is started with also receives onUnityAdsFinish,
        // which is where a Unity reward reveals the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener,testMode);


        videoBantuan = getString(R.string.anime_video19);
        biasaBantuan = getString(R.string.anime_biasa19);

        // Initializes the Audience Network SDK before the Facebook banner, interstitial and
        // rewarded ads below are created and loaded.
        AudienceNetworkAds.initialize(this);

        // Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the R.id.unityBanner container and starts loading at once.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);  // load banner ke layout
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //facebook inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty, so a failed load only leaves isAdLoaded() false, and the
        // correct-answer path then skips the interstitial.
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
        facebookInters.loadAd();

        // facebook video ads

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted acts; it builds and shows the video-clue dialog and swaps
        // the help button for bvideo, as the Unity and AdMob handlers also do.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener(){
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to initialize your reward
                Toast.makeText(mContext, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                // mContext is this activity, assigned at the start of onCreate, so the dialog
                // belongs to the activity window.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                buildervideo.setCancelable(true);
                buildervideo.setView(layout);

                // Set clue guide
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = layout.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) layout.findViewById(R.id.nama_karakter);
                Button tutup = (Button) layout.findViewById(R.id.tutup);


                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded Video ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video ad clicked
            }

            // A load error is ignored; isAdLoaded() then stays false, and the video button falls
            // through to Unity.
            @Override
            public void onError(Ad ad, AdError adError) {
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();





        // Both clue buttons stay hidden until the clue is paid for by a reward or revealed through
        // belijawaban.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // This replaces the instance configured just above, so the ad request that follows goes to
        // the banner view in the layout.
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // inters

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest inter = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(inter);

        // Video Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // video clue
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);

        // A single dialog instance that the bvideo button shows again on each tap.
        final AlertDialog alertvideo = buildervideo.create();

        // Layout video clue
        LayoutInflater linflatervideo = getLayoutInflater();
        final View hvideo = linflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        // FEATURE_NO_TITLE is a static Window constant reached through an instance; it must be
        // requested before the dialog is first shown.
        alertvideo.requestWindowFeature(alertvideo.getWindow().FEATURE_NO_TITLE);       // remove atas dialog biru
        alertvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertvideo.setCancelable(true);
        alertvideo.setView(hvideo);



        // biasa clue
        final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        // Shared by the bbiasa button and the help dialog's belijawaban button, so both show the
        // same dialog and layout.
        final AlertDialog dialogbiasa = builderbiasa.create();

        // layout clue biasa
        LayoutInflater linflaterbiasa = getLayoutInflater();
        final View hbiasa = linflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        dialogbiasa.requestWindowFeature(dialogbiasa.getWindow().FEATURE_NO_TITLE);
        dialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogbiasa.setCancelable(true);
        dialogbiasa.setView(hbiasa);

        // BUTTON VIDEO CLUE
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // The text and the close listener are set again on each tap; doing it twice leaves
                // the same result.
                nama_karakter.setText(getResources().getString(R.string.anime_video19));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertvideo.dismiss();
                    }
                });
                alertvideo.show();
            }
        });

        // BUTTON BIASA CLUE
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.anime_biasa19));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogbiasa.dismiss();
                    }
                });
                dialogbiasa.show();
            }
        });

        // BUTTON BANTUAN
        bantuan.setOnClickListener(new View.OnClickListener() {
            // A new help dialog and layout are inflated on every tap.
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builderbantuan = new AlertDialog.Builder(Anime19.this);

                final AlertDialog dialogbantuan = builderbantuan.create();

                // Layout Bantuan
                LayoutInflater linflaterbantuan = getLayoutInflater();
                View hbantuan = linflaterbantuan.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                dialogbantuan.requestWindowFeature(dialogbantuan.getWindow().FEATURE_NO_TITLE);     // hilangkan dialog bar atas biru
                dialogbantuan.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogbantuan.setCancelable(true);
                dialogbantuan.setView(hbantuan);
                // The dialog is shown before its buttons are wired, but the listeners are set in
                // the same main-thread pass, before any tap can be handled.
                dialogbantuan.show();

                Button videobantuan = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button belijawaban = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tries Facebook's rewarded video first, then the Unity "rewardedVideo"
                        // placement, then AdMob's rewarded video. The help dialog closes only when
                        // one of them is shown. If none is ready, it stays open behind the toast.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            dialogbantuan.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")) {
                            // A Unity reward is delivered through
                            // UnityAdsListener.onUnityAdsFinish, which checks that the FinishState
                            // is COMPLETED before revealing the clue.
                            UnityAds.show(Anime19.this, "rewardedVideo");
                            dialogbantuan.dismiss();
                        }

                        else if(rewardedVideoAd.isLoaded()) {
                            // An AdMob reward arrives in onRewarded on this activity.
                            rewardedVideoAd.show();
                            dialogbantuan.dismiss();
                        }

                        else{
                            Toast.makeText(Anime19.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Reveals the plain clue without an ad: bbiasa becomes visible for later taps, the
                // shared dialogbiasa is filled and shown, and the help dialog closes. Unlike the
                // reward paths, this keeps bantuan visible.
                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.anime_biasa19));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogbiasa.dismiss();
                            }
                        });


                        dialogbiasa.show();
                        dialogbantuan.dismiss();
                    }

                });

            }
        });

        // Each tap builds the success dialog and the result toasts first, and then compares the
        // trimmed input with the accepted strings.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jwb = jawaban.getText().toString().trim();

                AlertDialog builder = new AlertDialog.Builder(Anime19.this).create();
                // Gets the inflater from the system service, giving the same kind of inflater as
                // getLayoutInflater elsewhere in this file.
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(builder.getWindow().FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                builder.setCancelable(false);
                builder.setView(layout);

                // The dialog's window attributes are changed in place before show, so the dialog
                // appears centred.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Anime19.this, AllLevelanime.class);
                        builder.dismiss();
                        // If an AllLevelanime instance is already in the task, CLEAR_TOP closes
                        // the activities above it, including this one; otherwise a new instance is
                        // placed on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }


                });

                // Custom-view toast shown in the vertical centre when the answer matches none of
                // the accepted strings.
                View layoutsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                Toast salah = new Toast(Anime19.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layoutsalah);

                salah.setDuration(Toast.LENGTH_SHORT);


                View layouthampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                Toast hampirbenar = new Toast(Anime19.this);
                hampirbenar.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                hampirbenar.setView(layouthampir);
                hampirbenar.setDuration(Toast.LENGTH_SHORT);
                // The answer is compared exactly against three accepted spellings. They must stay
                // uppercase because the AllCaps filter on the input uppercases letters as they are
                // typed. Surrounding spaces are trimmed; inner spaces are compared as typed.
                if( jwb.equals("GOTOUBUN NO HANAYOME")|| jwb.equals("GO-TOUBUN NO HANAYOME")
                        || jwb.equals("THE QUINTESSENTIAL QUINTUPLETS")){
                    // load database data level dan id nya
                    DBHelper1 dbHelper1 = new DBHelper1(Anime19.this);
                    // The helper is closed right after a single update, so each correct answer
                    // opens and closes its own connection.
                    SQLiteDatabase db = dbHelper1.getWritableDatabase();

                    // unlock next level
                    ContentValues cv = new ContentValues();
                    // id and nama are written with the same value the row is selected by, so only
                    // status really changes, and it is stored as the text "true".
                    cv.put("id", "20");
                    cv.put("nama", "20");
                    cv.put("status", "true");

                    // Updates only rows whose id is '20'; if no such row exists, the update
                    // changes nothing and no error is raised.
                    db.update("level1",cv,"id='20'",null);
                    dbHelper1.close();


                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown right after this call, whether or not the ad appeared.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    // This dialog is not cancelable, so its next button is the only way out. next
                    // closes it and starts AllLevelanime afresh, finishing this activity.
                    builder.show();
                } else {
                    salah.show();
                }

            }
        });
    }

    /**
     * Requests the AdMob rewarded video using the ad unit from R.string.reward_iklan; onCreate is
     * the only caller.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * AdMob reward handler. It repeats the Unity and Facebook steps: a toast, a new video-clue
     * dialog, bvideo made visible and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder build = new AlertDialog.Builder(Anime19.this);
        final AlertDialog buildervideo = build.create();

        // Layout
        LayoutInflater linflater = getLayoutInflater();
        final View layout = linflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        // Requested before setView and show, as the window feature must be.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);       // remove atas dialog biru
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(layout);


        // Set clue guide
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        TextView nama_anime = layout.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) layout.findViewById(R.id.nama_karakter);
        Button tutup = (Button) layout.findViewById(R.id.tutup);


        nama_karakter.setText(getResources().getString(R.string.anime_video19));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are required by RewardedVideoAdListener and are left empty;
     * only onRewarded reacts to the rewarded video.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * A failed load is ignored, so isLoaded() stays false and the video button shows the
     * not-available toast if the other two networks are also not ready.
     */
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
    public void onRewardedVideoStarted() {

    }

    /**
     * Finishing the video does nothing here; the clue depends only on onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
