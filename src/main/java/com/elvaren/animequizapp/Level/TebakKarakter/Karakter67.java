/*
 * Runs one character-guessing level: the player types a name, and a correct match marks row id
 * '68' of the level table as done and offers a way back to AllLevelkarakter. The help button opens
 * a dialog with two options. One plays a rewarded video, trying Audience Network, then Unity Ads,
 * then Google Mobile Ads. The other reveals the plain clue directly. Every completed-video
 * callback does the same work: it reveals bvideo, hides bantuan and shows the video clue dialog.
 * onCreate wires all of this, and onDestroy releases the ad objects it created.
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

public class Karakter67 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Filled in onCreate from level-67 string resources: the video clue text, the plain clue text,
     * and a shared key text that heads both clue dialogs.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    EditText jawaban;
    /**
     * cek submits the answer and bantuan opens the help dialog. bvideo and bbiasa start hidden and
     * become visible only after the matching clue has been earned, so the player can then reopen
     * that clue.
     */
    Button cek, bantuan, bvideo, bbiasa;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;

    //fan
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;

    private View bannerView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    /**
     * Both alias the activity so anonymous listeners can reach it; inside those listeners, this
     * refers to the listener instead.
     */
    Context context = this;
    Activity activity = this;
    /**
     * Set in the constructor to the activity itself. It is used for the Audience Network banner
     * and inside the Audience Network reward callback.
     */
    private Context mContext;
    private IUnityAdsListener unityAdsListener;
    public Karakter67() {
        this.mContext = this;
    }

    /**
     * Releases each ad object that onCreate created, checking for null so it still works if
     * onCreate stopped early. It also detaches the Unity listener that was registered at
     * initialization.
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
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        // Call super last
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.karakter67);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Loaded once here; every clue dialog and reward callback reads these fields instead of
        // the resources.
        videoBantuan = getString(R.string.karakter_video67);
        biasaBantuan = getString(R.string.karakter_biasa67);
        kunciBantuan = getString(R.string.karakter_kunci67);

        // Replaces any filters on the field with an upper-casing one, so letters typed in either
        // case reach the cek comparison as capitals.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // The listener is kept in a field so onDestroy can remove it; its onUnityAdsFinish is one
        // of the paths that grants the video clue.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode );

        // The Audience Network SDK is initialized before the banner, interstitial and rewarded
        // objects below are created.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Audience Network banner is added into the container with id unityBanner and starts
        // loading right away.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //facebook start interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback here is empty; the interstitial is only used by cek, which shows it only
        // when isAdLoaded() is true.
        InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(facebookIntersListener);
        // Loaded once per activity; nothing here loads it again after it has been shown.
        facebookInters.loadAd();

        // Checked first by the help dialog's video option; its completion callback below grants
        // the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener facebookRewardListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded video ad impression logged
            }

            // Builds a new clue dialog on each completion. It swaps bantuan for bvideo so later
            // views of the clue need no further ad.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog bld = new AlertDialog
                        .Builder(mContext)
                        .create();

            /* setting up custom dialog*/
                LayoutInflater inflater = getLayoutInflater();


                // The title feature is requested before setView and show, which is the order the
                // window needs.
                bld.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                bld.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                bld.setCancelable(true);
                bld.setView(hvideo);
                // After a reward, the help entry point is hidden for the rest of this activity's
                // life and the direct clue button takes its place.
                bvideo.setVisibility (View.VISIBLE);
                bantuan.setVisibility (View.GONE);

                final TextView nama = hvideo.findViewById(R.id.nama_anime);
                final TextView deskripsi = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                nama.setText(kunciBantuan);
                deskripsi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bld.dismiss();
                    }
                });
                bld.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };
        facebookReward.setAdListener(facebookRewardListener);
        facebookReward.loadAd();
        //end

        bvideo.setVisibility (View.GONE);
        bbiasa.setVisibility (View.GONE);

        // Initializes Google Mobile Ads with the app id before any of its ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //baner
        adView = findViewById(R.id.baner);
        // Loads the banner that the layout defines under id baner.
        AdRequest baner = new AdRequest.Builder()
                .build();
        adView.loadAd(baner);

        //Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Requests an interstitial with the inter_iklan unit id as soon as the level opens.
        interstitialAd.loadAd(adRequest);

        //Reward Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity itself is the Google reward listener; its onRewarded grants the video clue.
        rewardedVideoAd.setRewardedVideoAdListener(Karakter67.this);
        loadReward();

        /* setting up custom dialog*/
        final AlertDialog buildervideo = new AlertDialog.Builder(context)
                .create();

        LayoutInflater inflater = getLayoutInflater();


        // Unlike the reward callbacks, this video dialog and builderbiasa are built once and
        // reused. Their text and close handler are set again on each click before show.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's beli option, so both show the same
        // plain-clue view.
        final AlertDialog builderbiasa = new AlertDialog
                .Builder(context)
                .create();

        /* setting up custom dialog*/
        final View hbiasa = getLayoutInflater ().inflate (R.layout.dialog_clue_biasa, (ViewGroup) findViewById (R.id.biasa_root));
        builderbiasa.requestWindowFeature (Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow ().getDecorView ().setBackgroundResource (android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //video bantuan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the already earned video clue without another ad.
                final TextView nama = hvideo.findViewById(R.id.nama_anime);
                final TextView deskripsi = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                nama.setText(kunciBantuan);
                deskripsi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //clue biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the shared plain-clue view with the key text and biasaBantuan each time it
                // opens.
                final TextView nama = hbiasa.findViewById(R.id.nama_anime);
                final TextView deskripsi = hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = hbiasa.findViewById(R.id.tutup);
                nama.setText(kunciBantuan);
                deskripsi.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });



        // Creates a new help dialog on every click, so its two option buttons are bound to that
        // dialog instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog
                        .Builder(context)
                        .create();

            /* setting up custom dialog*/
                LayoutInflater inflater = getLayoutInflater ();


                builder.requestWindowFeature (Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow ().getDecorView ().setBackgroundResource (android.R.color.transparent);
                builder.setCancelable (true);
                builder.setView(h);
                builder.show();

                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button beli = (Button) h.findViewById(R.id.beli_jawaban);
                // Tries the networks in a fixed order: Audience Network, then the Unity placement
                // "rewardedVideo", then Google. The help dialog closes only when an ad is actually
                // shown. If none is ready, a toast appears and the dialog stays open.
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //facebook reward
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else {
                            //unity
                            if(UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(activity,"rewardedVideo");
                                builder.dismiss();
                            } else if(rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Reveals bbiasa and opens the plain clue at once, then closes the help dialog.
                // Nothing in this handler plays an ad or checks a balance first.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility (View.VISIBLE);
                        /* setting up custom dialog*/
                        final TextView nama = hbiasa.findViewById(R.id.nama_anime);
                        final TextView deskripsi = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);
                        nama.setText(kunciBantuan);
                        deskripsi.setText(biasaBantuan);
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

        // Builds the success dialog and both feedback toasts on every click. Exactly one of them
        // is shown, depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming removes leading and trailing spaces, so " KOGA YUIKA " compares as
                // "KOGA YUIKA".
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog
                        .Builder(context)
                        .create();

            /* setting up custom dialog*/
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);


                builder.requestWindowFeature (Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow ().getDecorView ().setBackgroundResource (android.R.color.transparent);
                // The success dialog cannot be dismissed with back or an outside tap; the next
                // button is the way out.
                builder.setCancelable (false);
                builder.setView(h);
                builder.getWindow ().getAttributes ().gravity = Gravity.CENTER;
                Button nxt = (Button) h.findViewById(R.id.next);
                nxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens AllLevelkarakter afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent klevel = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        klevel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(klevel);
                    }
                });

                //toast salah
                LayoutInflater inflaterSalah = getLayoutInflater ();
                final View textEntrySalah = inflaterSalah.inflate (R.layout.dialog_salah, (ViewGroup) findViewById (R.id.salah_root));
                // Toast with a custom view is used for the wrong-answer feedback, centred
                // vertically.
                final Toast toastSalah = new Toast (context);
                toastSalah.setGravity (Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView (textEntrySalah);
                toastSalah.setDuration (Toast.LENGTH_SHORT);

                //toast hampir
                LayoutInflater inflaterHampir = getLayoutInflater ();
                final View textEntryHampir = inflaterHampir.inflate (R.layout.dialog_hampir, (ViewGroup) findViewById (R.id.hampir_root));
                // The near-miss toast is built the same way from dialog_hampir.
                final Toast toastHampir = new Toast (context);
                toastHampir.setGravity (Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView (textEntryHampir);
                toastHampir.setDuration (Toast.LENGTH_SHORT);

                // The AllCaps filter set on jawaban makes typed input upper case, so these exact
                // matches accept either name order, and surrounding spaces are trimmed first. A
                // double space falls through to the wrong-answer toast.
                if(jawab.equals("KOGA YUIKA")|| jawab.equals("YUIKA KOGA")|| jawab.equals("YUIKA KOGA ")|| jawab.equals("KOGA YUIKA ")) {
                    // Opens a new DBHelper on each correct answer and closes the database right
                    // after the single update.
                    DBHelper dbHelper;
                    dbHelper = new DBHelper(context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put ("id", "68");
                    values.put ("nama", "68");
                    values.put ("status", "true");
                    // Sets id, nama and status on the row whose id is '68'. If no such row exists,
                    // nothing changes. Answering correctly again rewrites the same values.
                    db.update("level", values, "id='68'", null);
                    db.close();

                    // The interstitial is shown only if it has loaded. The success dialog is shown
                    // in both cases, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else if(jawab.equals("YUIKA")||jawab.equals("KOGA")||jawab.equals("YUIKA ")||jawab.equals("KOGA ")){
                    toastHampir.show();
                }else{
                    toastSalah.show();
                }
            }
        });


    }
    /**
     * Requests a Google rewarded video with the reward_iklan unit id. It is called once from
     * onCreate, so after one playback no new ad is requested here.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }


    /**
     * The Google reward callbacks below are empty; only onRewarded changes state.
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

    /**
     * Forwards Unity Ads events. Only a completed ad has an effect, and it grants the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Returns early on skipped or errored playback. placementId is not checked, so a completed
         * ad on any placement grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            if (state != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(context,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog bld = new AlertDialog
                    .Builder(context)
                    .create();

            /* setting up custom dialog*/
            LayoutInflater inflater = getLayoutInflater();


            // Builds the same clue dialog as the other two reward paths, with the same swap of
            // bantuan for bvideo.
            bld.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                bld.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                bld.setCancelable(true);
                bld.setView(hvideo);
                bvideo.setVisibility (View.VISIBLE);
                bantuan.setVisibility (View.GONE);

                final TextView nama = hvideo.findViewById(R.id.nama_anime);
                final TextView deskripsi = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                nama.setText(kunciBantuan);
                deskripsi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bld.dismiss();
                    }
                });

            // This callback can arrive after the activity has begun finishing, so the dialog is
            // shown only while it is still active.
            if (!isFinishing()){
                bld.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

        }
    }

    /**
     * Google reward path: the same steps as the Audience Network and Unity completions, run
     * whenever Google reports a reward.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog bld = new AlertDialog
                .Builder(context)
                .create();

            /* setting up custom dialog*/
        LayoutInflater inflater = getLayoutInflater();


        bld.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        bld.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        bld.setCancelable(true);
        bld.setView(hvideo);
        bvideo.setVisibility (View.VISIBLE);
        bantuan.setVisibility (View.GONE);

        final TextView nama = hvideo.findViewById(R.id.nama_anime);
        final TextView deskripsi = hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = hvideo.findViewById(R.id.tutup);
        nama.setText(kunciBantuan);
        deskripsi.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bld.dismiss();
            }
        });
        bld.show();
    }

    /**
     * Left empty because the Google path grants its reward in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
