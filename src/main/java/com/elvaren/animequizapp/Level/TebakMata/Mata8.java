/*
 * Runs one quiz level: the player types a name, checks it against fixed answers, and can unlock
 * clues either by watching a rewarded video or directly. onCreate wires the views, starts the
 * Unity Ads, Facebook Audience Network and AdMob SDKs, loads their banner, interstitial and
 * rewarded ads, and builds the clue dialogs. The help button tries a rewarded video from Facebook,
 * then Unity, then AdMob. Whichever reward callback fires shows the video clue and swaps the help
 * button for the clue button. A correct answer sets status "true" on a row of the level table
 * through DBHelper3 and then offers a dialog that returns to AllLevelMata, and onDestroy releases
 * the ad objects.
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
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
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
 * Implements AdMob's RewardedVideoAdListener so the activity itself receives AdMob rewarded
 * callbacks; among them only onRewarded has a body, and it is the AdMob route to the video clue.
 */
public class Mata8 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * clue and the plain clue; both start hidden and become visible only after a reward callback
     * or the beli button.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate; the Facebook reward callback reads
     * animeBantuan and videoBantuan, while the other clue paths fetch the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private Boolean testMode = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    /**
     * Set to the activity itself when the instance is constructed; the Facebook callbacks use it
     * because inside an anonymous listener "this" refers to the listener, not the activity.
     */
    private Context mContext = this;
    private RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can pass the very instance that was registered to
     * UnityAds.removeListener.
     */
    private UnityAdsListener listener;


    @Override
    protected void onDestroy() {
        // Releases the Facebook and AdMob ad objects and removes the Unity listener before
        // super.onDestroy(). facebookReward is nulled so later code sees it as gone.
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
        super.onDestroy();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup would find
        // nothing and the listener setup would fail.
        setContentView(R.layout.mata8);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // setFilters replaces the field's whole filter array, so this single AllCaps filter is the
        // only one active on the answer field.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //unity ads
        listener = new UnityAdsListener();
        // testMode is false, so Unity runs in normal mode. The listener is the inner
        // UnityAdsListener, which grants the clue when an ad is fully watched.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),listener,testMode);

        // Clue texts specific to this level; the anime name and the video clue appear together in
        // the video dialog.
        videoBantuan = getString(R.string.mata_video8);
        biasaBantuan = getString(R.string.mata_biasa8);
        animeBantuan = getString(R.string.mata_anime8);

        // initialize Facebook SDK
        AudienceNetworkAds.initialize(this);

        // banner facebook
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner view is attached to this container before loadAd, so it fills in
        // place once the ad arrives.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // interstitial facebook
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so a failed load is silent. The interstitial is only shown from
        // the correct-answer branch when isAdLoaded() is true, so without a loaded ad that step is
        // simply skipped.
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

        //reawrded facebook
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted has a body. A load error leaves isAdLoaded() false, so the
        // help dialog's video button moves on to Unity and then AdMob.
        com.facebook.ads.RewardedVideoAdListener listener1 = new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {



                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A fresh dialog is built for each reward instead of reusing buildervideo, so this
                // callback depends only on the fields and resources it reads.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);

                // The swap lets the earned clue be reopened through bvideo, while the help button
                // disappears so help cannot be requested again in this activity instance.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView text_anime = (TextView) view.findViewById(R.id.nama_anime);
                TextView text_karakter = (TextView) view.findViewById(R.id.nama_karakter);
                Button tutup = view.findViewById(R.id.tutup);

                text_anime.setText(animeBantuan);
                text_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // The reward can arrive after the activity has started finishing; showing a dialog
                // on a finishing activity can throw a window token error, so it is skipped then.
                if (!isFinishing()) {
                    dialog.show();
                }

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(listener1);
        facebookReward.loadAd();
        
        // Both clue buttons are hidden on every onCreate; nothing here restores them, so a
        // recreated activity starts without any unlocked clue.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestinter = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestinter);

        // AdMob hands out one rewarded instance per context. The listener is set before loadReward
        // so the load and reward callbacks reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video clue dialog is built once and reused by every bvideo click; its view is
        // inflated once, so each click only refreshes the texts and shows it again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog is shared by bbiasa and the help dialog's beli button, so both
        // paths show the same view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Lookups run on every click against the kept view; the tutup listener is
                    // replaced each time, and it always dismisses the same buildervideo.
                    TextView text_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                    TextView text_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = hvideo.findViewById(R.id.tutup);
                    text_anime.setText(getResources().getString(R.string.mata_anime8));
                    text_karakter.setText(getResources().getString(R.string.mata_video8));
                    tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView text_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView text_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                // Only the character text is set here; the anime name view keeps whatever the
                // dialog_clue_biasa layout gives it.
                text_karakter.setText(getResources().getString(R.string.mata_biasa8));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });



        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is built on each click, so its video and beli buttons are
                // wired fresh and dismiss this particular builder.
                final AlertDialog builder = new AlertDialog.Builder(Mata8.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                // The buttons can be looked up after show() because hbantuan was inflated here and
                // handed to the dialog, not created by it.
                Button video = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //iklan facebook
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        //unity ads
                        else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata8.this, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Mata8.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }


                    }
                });



                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // bbiasa is revealed at once, without any ad or check, and the plain clue
                        // dialog opens while the help dialog closes. bantuan stays visible, unlike
                        // on the video path.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView text_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView text_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        text_karakter.setText(getResources().getString(R.string.mata_biasa8));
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


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jawab is one accepted spelling; jwb is the trimmed text the player typed.
                final String jawab, jwb;
                jwb = jawaban.getText().toString().trim();
                jawab = "CHITOGE KIRISAKI";

                // Built on every click but shown only for a correct answer. setCancelable(false)
                // means back or an outside tap cannot close it; only the next button leaves.
                final AlertDialog dialog = new AlertDialog.Builder(Mata8.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(hbenar);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;


                // The next button is the only exit from the result dialog, and it leads back to
                // AllLevelMata.
                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Mata8.this, AllLevelMata.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //toast salah
                View bsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                //Instantiating the Toast class
                Toast toastsalah = new Toast(Mata8.this);
                //Getting the Toast Gravity and setting it vertical
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                //Setting the layout of the toast
                toastsalah.setView(bsalah);
                //Setting the toast time out
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //toast hampir
                View bhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                //Instantiating the Toast class
                Toast toasthampir = new Toast(Mata8.this);
                //Getting the Toast Gravity and setting it vertical
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                //Setting the layout of the toast
                toasthampir.setView(bhampir);
                //Setting the toast time out
                toasthampir.setDuration(Toast.LENGTH_SHORT);


                // Input is compared case-sensitively with uppercase literals, and the AllCaps
                // filter makes typed letters match. Both name orders are accepted. The input is
                // trimmed, so a leading or trailing space does not lead to the wrong-answer toast.
                if (jwb.equals("KIRISAKI CHITOGE") || jwb.equals(jawab)){

                    // A helper and a writable database are opened for each correct answer, and the
                    // database is closed right after the single update.
                    DBHelper3 dbHelper = new DBHelper3(Mata8.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    //Update benar dan status
                    ContentValues values = new ContentValues();
                    // Updates the row whose id is '9', writing "9" to id and nama and the text
                    // "true" to status. If no row matches, update changes nothing and raises no
                    // error.
                    values.put("id", "9");
                    values.put("nama", "9");
                    values.put("status", "true");
                    db.update("level", values, "id='9'", null);
                    db.close();

                    // The Facebook interstitial is shown only if it has loaded; the result dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                }
                    //Hampir
                else if (jwb.equals("CHITOGE") || jwb.equals(("KIRISAKI"))) {
                    toasthampir.show();
                }
                else {
                    //Salah
                    toastsalah.show();
                }
            }
        });
    }

    /**
     * Loads the AdMob rewarded ad with the unit id from resources; it is called only from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward route. It repeats the Facebook and Unity callbacks: a toast, a new video clue
     * dialog, and the swap of bvideo and bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(view);

        // Same swap as on the other reward paths, so the clue stays reachable and the help button
        // goes away whichever source paid out.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView text_anime = (TextView) view.findViewById(R.id.nama_anime);
        TextView text_karakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button tutup = view.findViewById(R.id.tutup);

        text_anime.setText(getResources().getString(R.string.mata_anime8));
        text_karakter.setText(getResources().getString(R.string.mata_video8));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Guards against a reward arriving while the activity is finishing, as in the Facebook
        // callback.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Left empty; the AdMob rewarded ad is loaded only once, from onCreate through loadReward.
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
    public void onRewardedVideoAdLeftApplication() {}

    /**
     * Load failures are ignored; isLoaded() stays false, so the help dialog shows its
     * not-available toast when no other source is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {}

    // iklan unity
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness is checked on demand by UnityAds.isReady in the help dialog, so this callback
         * needs no body.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Only a fully watched ad grants the clue; a skipped or errored ad returns without any
            // change.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata8.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            // Mata8.this is needed because this code runs inside the inner listener class, whose
            // own "this" is not a context.
            final AlertDialog dialog = new AlertDialog.Builder(Mata8.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(view);

            // The same button swap as the other reward paths, so the clue stays reachable through
            // bvideo after the dialog closes.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView text_anime = (TextView) view.findViewById(R.id.nama_anime);
            TextView text_karakter = (TextView) view.findViewById(R.id.nama_karakter);
            Button tutup = view.findViewById(R.id.tutup);

            text_anime.setText(getResources().getString(R.string.mata_anime8));
            text_karakter.setText(getResources().getString(R.string.mata_video8));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Same guard against showing a dialog while the activity is finishing, since the Unity
            // callback can arrive late.
            if (!isFinishing()) {
                dialog.show();
            }
        }

        /**
         * Errors are ignored; the placement then does not report ready, so the help dialog's video
         * button falls through to AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
