/*
 * A single quiz level: the player types an answer, and a correct one sets status "true" on the row
 * with id '50' in table level1, then leads back to the level list. Banners, an interstitial and
 * rewarded videos from Facebook Audience Network, AdMob and Unity Ads are all set up in onCreate.
 * The help button opens a dialog that offers a rewarded video or an immediate text clue. Each of
 * the three reward callbacks shows the video clue, reveals bvideo and hides the help button. The
 * clue dialogs for bvideo and bbiasa are built once and reused, and onDestroy releases the ad
 * objects.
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
 * Activity for this level. It is also the AdMob rewarded listener, so onRewarded and the empty
 * callbacks below are its own methods, registered in onCreate before the first load.
 */
public class Anime49 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer, bantuan opens help, and bvideo and bbiasa reopen the video and text
     * clues. bvideo and bbiasa start hidden. bvideo appears only after a reward callback, and
     * bbiasa only after the buy option in the help dialog.
     */
    Button cek, bbiasa, bvideo, bantuan;
    EditText jawaban;
    /**
     * videoBantuan holds the same string resource that the AdMob and Unity callbacks read directly
     * with getString, so all three reward paths show the same clue text.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Passed as the test-mode flag to UnityAds.initialize; false requests live ads.
     */
    private Boolean testMode = false;

    //ADS
    private com.google.android.gms.ads.AdView adView; //Baner AdMob
    private com.google.android.gms.ads.InterstitialAd interstitialAd; //Interstitial AdMob
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd; //Reward Video AdMob
    /**
     * Set to this in onCreate so the anonymous Facebook listeners can reach the activity context,
     * where a bare this would mean the listener object.
     */
    private Context mContext;
    private AdView adFacebook; //Baner Facebook
    private com.facebook.ads.InterstitialAd facebookInters; //Interstitial Facebook
    private com.facebook.ads.RewardedVideoAd facebookReward; //Reward Video Facebook
    private View bannerView;
    /**
     * Kept in a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;


    /**
     * Releases the Facebook banner, interstitial and rewarded ads and the AdMob rewarded ad and
     * banner tied to this activity, and removes the Unity listener. facebookReward is also cleared
     * so it cannot be reused after destruction.
     */
    @Override
    protected void onDestroy() {
        //Baner Facebook
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        //Interstitial Facebook
        if (facebookInters != null){
            facebookInters.destroy();
        }

        //Reward Video Facebook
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
        // super.onDestroy runs last, after every ad object has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below comes after setContentView, because findViewById returns null
        // before the layout is set.
        setContentView(R.layout.anime49);

        {
            //Initial Button
            cek = findViewById(R.id.cek_jawaban);
            bantuan = findViewById(R.id.help);
            bvideo = findViewById(R.id.clue);
            jawaban = findViewById(R.id.edt_jawaban);
            bbiasa = findViewById(R.id.clue_biasa);

            //All Capital For EditText
            jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

            //Unity Ads
            unityAdsListener = new UnityAdsListener();
            // Unity is initialized with the game id and the listener before any placement can be
            // ready. The help dialog later polls readiness with UnityAds.isReady rather than
            // waiting for onUnityAdsReady.
            UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

            //Load Video Dari String
            videoBantuan = getString(R.string.anime_video49);
            // Both clue strings are read once here, while the click handlers below read the same
            // resources again by id.
            biasaBantuan = getString(R.string.anime_biasa49);

            //BANYAK SEKALI IKLAN :D
            //Baner Facebook
            AudienceNetworkAds.initialize(this);
            mContext = this;
            // The Facebook banner is created in code, added to the LinearLayout with id
            // unityBanner and loaded. adFacebook is destroyed in onDestroy.
            adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.unityBanner);
            adContainer.addView(adFacebook);
            adFacebook.loadAd();

            // The interstitial is loaded only here, once per onCreate. Its listener methods are
            // all empty, so nothing reloads it after it has been shown. It is shown only after a
            // correct answer.
            facebookInters = new InterstitialAd(Anime49.this, getString(R.string.facebook_inters_id));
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

            // Rewarded Facebook video. The help dialog shows it first when it has loaded.
            // onRewardedVideoCompleted builds and shows a fresh clue dialog each time it fires.
            facebookReward = new RewardedVideoAd(Anime49.this, getString(R.string.facebook_rewarded_id));
            facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                    //START DIALOG
                    AlertDialog.Builder builderVideo = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = getLayoutInflater();
                    final AlertDialog dialog = builderVideo.create();
                    // requestWindowFeature must come before the dialog installs its content, which
                    // happens on show, so it is called right after create.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View videook = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                    // The decor view is made transparent so that only the inflated layout's own
                    // background is drawn around the dialog.
                    dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    dialog.setView(videook);

                    // The reward is kept only as view visibility: the video clue button appears
                    // and help disappears, so later the clue is reopened through bvideo. onCreate
                    // hides bvideo again each time it runs, so a recreated activity loses the
                    // revealed state.
                    bvideo.setVisibility(View.VISIBLE);
                    bantuan.setVisibility(View.GONE);

                    TextView namaanime = (TextView) videook.findViewById(R.id.nama_anime);
                    TextView namakarakter = (TextView) videook.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) videook.findViewById(R.id.tutup);

                    namakarakter.setText(videoBantuan);

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onRewardedVideoClosed() {

                }
            });
            facebookReward.loadAd();

            //END IKLAN :D

            //Tombol petunjuk disembunyikan sampai bantuan didapat
            bvideo.setVisibility(View.GONE);
            bbiasa.setVisibility(View.GONE);

            // AdMob is initialized with the app id string before the banner, interstitial and
            // rewarded requests below.
            MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

            // adView now refers to the banner declared in the layout with id baner. This is the
            // instance that loads and that onDestroy destroys.
            adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
            // A default AdRequest with no extra options is used for both the banner and the
            // interstitial.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
            com.google.android.gms.ads.AdRequest adInter = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(adInter);

            // The listener is set before loadReward so that load and reward callbacks reach this
            // activity. loadReward is called only here, so at most one AdMob rewarded video is
            // requested per onCreate.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            loadReward();

            // alert11, alert22 and their views hvideo and hbiasa are created once and reused on
            // each click. Their text is set again before every show, and the close button's
            // listener is replaced each time.
            final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
            LayoutInflater infalevideo = getLayoutInflater();
            final AlertDialog alert11 = buildervideo.create();
            alert11.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View hvideo = infalevideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            alert11.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            alert11.setCancelable(true);
            alert11.setView(hvideo);

            final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
            LayoutInflater infalebiasa = getLayoutInflater();
            final AlertDialog alert22 = builderbiasa.create();

            final View hbiasa = infalebiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));

            alert22.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert22.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            alert22.setCancelable(true);
            alert22.setView(hbiasa);

            // Reopens the video clue without another ad. It can only be reached after a reward
            // callback has made bvideo visible.
            bvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                    TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                    namakarakter.setText(getResources().getString(R.string.anime_video49));

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert11.dismiss();
                        }
                    });

                    alert11.show();
                }
            });

            // Reopens the text clue. bbiasa becomes visible only through the buy option in the
            // help dialog.
            bbiasa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                    TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                    namakarakter.setText(getResources().getString(R.string.anime_biasa49));

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert22.dismiss();
                        }
                    });

                    alert22.show();
                }
            });

            bantuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new help dialog is built on every press of bantuan. alert1 is captured by
                    // both option listeners so that either one can close it.
                    AlertDialog.Builder b = new AlertDialog.Builder(Anime49.this);
                    LayoutInflater infale = getLayoutInflater();
                    final AlertDialog alert1 = b.create();
                    alert1.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View h = infale.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                    alert1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    alert1.setCancelable(true);
                    alert1.setView(h);
                    alert1.show(); //alert1 dialog bantuan

                    Button video = (Button) h.findViewById(R.id.video_bantuan);
                    Button beli = (Button) h.findViewById(R.id.beli_jawaban);

                    video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rewarded sources are tried in order: Facebook first, then the Unity
                            // placement "rewardedVideo", then AdMob. The help dialog is closed only
                            // when an ad actually starts. Otherwise it stays open and a toast asks
                            // the user to retry.
                            if (facebookReward.isAdLoaded()){
                                facebookReward.show();
                                alert1.dismiss();
                            } else if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime49.this, "rewardedVideo");
                                alert1.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                alert1.dismiss();
                            } else {
                                Toast.makeText(Anime49.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    //DIALOG BELI JAWABAN

                    beli.setOnClickListener(new View.OnClickListener() {
                        // The buy option reveals bbiasa, opens the shared text clue dialog alert22
                        // at once and then closes the help dialog. Nothing else is checked or
                        // changed on this path.
                        @Override
                        public void onClick(View v) {
                            bbiasa.setVisibility(View.VISIBLE);

                            TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                            TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                            Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                            namakarakter.setText(getResources().getString(R.string.anime_biasa49));

                            tutup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert22.dismiss();
                                }
                            });

                            alert22.show();
                            alert1.dismiss();
                        }
                    });
                }
            });


            cek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jawab = jawaban.getText().toString().trim();


                    //START DIALOG
                    AlertDialog.Builder builder = new AlertDialog.Builder(Anime49.this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                    // A fresh result dialog and both toasts are built on every press of cek,
                    // whether the answer is right or wrong.
                    final AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                    dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    // Not cancelable, so a back press or an outside tap cannot close it. The next
                    // button is the only way out of the success dialog.
                    dialog.setCancelable(false);
                    dialog.setView(layout);

                    // Gravity is set on the window attributes before show, which centers the
                    // dialog.
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    wmlp.gravity = Gravity.CENTER;

                    Button hasil = (Button) layout.findViewById(R.id.next);
                    hasil.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelanime is already in the
                            // task's back stack, the activities above it are finished, this level
                            // included, and it returns to the top.
                            Intent i = new Intent(Anime49.this, AllLevelanime.class);
                            dialog.dismiss();
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });


                    LayoutInflater inflaterSalah = getLayoutInflater();

                    // The wrong-answer message is a Toast with a custom inflated view, centred
                    // vertically and shown briefly.
                    View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                    Toast pesana = new Toast(Anime49.this);
                    pesana.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    pesana.setView(layoutSalah);
                    pesana.setDuration(Toast.LENGTH_SHORT);


                    LayoutInflater inflaterhampir = getLayoutInflater();

                    View layouthampir = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                    Toast pesanb = new Toast(Anime49.this);
                    pesanb.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    pesanb.setView(layouthampir);
                    pesanb.setDuration(Toast.LENGTH_SHORT);

                    // The AllCaps filter uppercases typed text, so only uppercase spellings are
                    // compared. Three forms count as correct. Surrounding spaces are trimmed, but
                    // the match is otherwise exact, so extra inner spaces or other punctuation fall
                    // through to the wrong-answer toast, as does empty input.
                    if(jawab.equals("RELIFE") || jawab.equals("RE:LIFE") || jawab.equals("RE LIFE")) {
                        // On each correct answer the helper is opened, the update is run and the
                        // helper is closed. update changes only an existing row: if level1 has no
                        // row with id '50', nothing is written and no error is raised.
                        DBHelper1 helper1 = new DBHelper1(Anime49.this);
                        SQLiteDatabase db1 = helper1.getWritableDatabase();
                        ContentValues values1 = new ContentValues();
                        // id is rewritten with its current value '50', nama also gets '50', and
                        // status becomes the string "true", not a boolean.
                        values1.put("id", "50");
                        values1.put("nama","50");
                        values1.put("status","true");

                        // The where clause is built only from a constant, so no selection
                        // arguments are passed.
                        String select = "id='" + "50" + "'";
                        db1.update("level1", values1, select, null);
                        helper1.close();

                        // The success dialog is shown in both branches. When the interstitial has
                        // loaded it is launched first, and the dialog, which belongs to this
                        // activity, is waiting underneath when the ad closes.
                        if (facebookInters.isAdLoaded()){
                            facebookInters.show();
                            dialog.show();
                        } else{
                            dialog.show();
                        }
                    }else  {
                        pesana.show();
                    }
                }
            });

        }
    }

    //REWARD ADS ADMOB
    private void loadReward() {
        // Requests an AdMob rewarded video for the reward_iklan unit id. The help dialog shows it
        // only if neither Facebook nor Unity has an ad ready.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob calls this when the user earns the reward. It repeats the Facebook and Unity handling:
     * a toast, a new dialog with the video clue, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        //START DIALOG
        AlertDialog.Builder builderVideo = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final AlertDialog dialog = builderVideo.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View videook = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(videook);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = (TextView) videook.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) videook.findViewById(R.id.nama_karakter);
        Button tutup = (Button) videook.findViewById(R.id.tutup);

        namakarakter.setText(getResources().getString(R.string.anime_video49));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The remaining AdMob callbacks do nothing. They exist because the listener interface declares
     * them, and none of them reloads an ad.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}

    @Override
    public void onRewardedVideoAdLoaded() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoCompleted() {}
    //END REWARD ADMOB

    //START UNITY ADS
    public class UnityAdsListener implements IUnityAdsListener{
        /**
         * onUnityAdsReady and onUnityAdsStart do nothing. Being an inner class lets
         * onUnityAdsFinish reach Anime49.this, the buttons and getLayoutInflater.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity calls this for every finished placement. It grants the video clue only when the
         * finish state is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime49.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            //START DIALOG
            AlertDialog.Builder builderVideo = new AlertDialog.Builder(Anime49.this);
            LayoutInflater inflater = getLayoutInflater();
            final AlertDialog dialog = builderVideo.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View videook = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(videook);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = (TextView) videook.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) videook.findViewById(R.id.nama_karakter);
            Button tutup = (Button) videook.findViewById(R.id.tutup);

            namakarakter.setText(getResources().getString(R.string.anime_video49));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The dialog is skipped while the activity is finishing, because the finish callback
            // can arrive after the player has left this screen and a dialog cannot attach to a
            // finishing window.
            if (isFinishing()) {

            } else {
                dialog.show();
            }

        }

        /**
         * Unity errors are ignored. When no rewarded source is ready, the help dialog's fallback
         * toast is the only feedback.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    //END UNITY ADS
}
