/*
 * Runs one guess-the-character level of the quiz. The player types a name, the cek button compares
 * it with fixed accepted strings, and a correct answer marks level 43 as open in the DBHelper3
 * database and shows a dialog that leads back to AllLevelMata. Help comes two ways. The help
 * dialog's video button shows a rewarded ad from one of three ad networks, and each network's
 * reward callback shows the clue dialog and swaps the help button for the bvideo clue button; the
 * other option reveals bbiasa and its text clue directly. All ad objects are created in onCreate
 * and released in onDestroy, and the fields context, activity and mContext all refer to this
 * activity so that inner listeners can reach it.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself implements the AdMob rewarded-video listener, so onRewarded and the other
 * AdMob callbacks below are its own methods, registered through
 * rewardedVideoAd.setRewardedVideoAdListener(this).
 */
public class Mata42 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts for this level, read from string resources in onCreate. videoBantuan and
     * animeBantuan fill the video clue dialog, and biasaBantuan fills the plain one.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    Button cek, bantuan,bvideo,bbiasa;
    EditText jawaban;

    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag. False requests live ads rather than
     * test ads.
     */
    private Boolean testMode = false;
    /**
     * context, activity and mContext are three references to this same activity, set when the
     * instance is built. The anonymous listeners use them instead of Mata42.this.
     */
    Context context = this;
    Activity activity = this;

    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * The Facebook and AdMob ad objects are released, and the Unity listener removed, before
     * super.onDestroy. The Facebook reward field is also cleared so no later call reaches a
     * destroyed ad.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if(facebookReward != null)
        {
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

    /**
     * Builds everything in one pass: views and clue strings, then the ad networks, then the two
     * reusable clue dialogs, and last the click listeners. Those listeners capture the dialogs as
     * final locals, so the dialogs must be created before the listeners are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata42);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);


        videoBantuan = getString(R.string.mata_video42);
        biasaBantuan = getString(R.string.mata_biasa42);
        animeBantuan = getString(R.string.mata_anime42);

        // Without this filter, a lowercase answer would fail every equals check in the cek
        // listener.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});


        /*Unity Ads*/
        listener = new UnityAdsListener();

        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode.booleanValue());

        /*Facebook Ads*/
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the LinearLayout with id unityBanner and loaded at once.
        // onDestroy destroys it.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All six callbacks are empty, so a failed load is silent. The cek listener checks
        // isAdLoaded and skips the ad when it is false.
        facebookInters.setAdListener(
                new InterstitialAdListener() {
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
                });
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. The other callbacks are empty, so a failed load just
        // leaves isAdLoaded false, and the bvid button then falls through to Unity or AdMob.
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
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();


                // dialogvideo is declared later in onCreate, so this listener cannot use it. It
                // builds its own dialog from the same dialog_clue_video layout.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);

                // From here on the help button is gone and bvideo reopens the same clue through
                // dialogvideo. The reward is needed only once for as long as this screen lives,
                // because onCreate hides bvideo again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);

                namaanime.setText(animeBantuan);
                namakarakter.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                    }
                });
                // A reward can arrive after the screen has started closing. The dialog is skipped
                // then, and only the toast appears.
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after any reward callback, and bbiasa
        // appears after the bbeli option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        final AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The activity is this instance's listener. loadReward is called only here, at creation,
        // so the AdMob rewarded ad is requested once per onCreate.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // dialogvideo and dialogbiasa are built once and reused by every click. Their views hvideo
        // and hbiasa keep their text between shows, and each click sets the text and the close
        // listener again before show.
        final AlertDialog dialogvideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hvideo);

        final AlertDialog dialogbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        dialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogbiasa.setCancelable(true);
        dialogbiasa.setView(hbiasa);


        // Reachable only after a reward callback has made bvideo visible. It reopens the video
        // clue without another ad.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);

                namaanime.setText(animeBantuan);
                namakarakter.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogvideo.dismiss();
                    }
                });

                dialogvideo.show();

            }
        });


        // Reachable only after bbeli has made bbiasa visible. Only the nama_karakter field of the
        // plain clue layout is filled.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button close = hbiasa.findViewById(R.id.tutup);

                namakarakter.setText(biasaBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogbiasa.dismiss();

                    }
                });

                dialogbiasa.show();

            }
        });

        // A new help dialog is built on each press, and its two buttons are looked up in its view
        // h. bbeli always closes it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(h);
                dialog.show();

                Button bvid = h.findViewById(R.id.video_bantuan);
                Button bbeli = h.findViewById(R.id.beli_jawaban);

                bvid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob third. The help dialog closes only when an ad
                        // is actually shown. If no ad is ready, it stays open behind the toast.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            dialog.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            dialog.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa for the rest of this screen's life and opens the plain clue at
                // once. It fills hbiasa the same way the bbiasa listener does, then dismisses the
                // help dialog.
                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button close = hbiasa.findViewById(R.id.tutup);

                        namakarakter.setText(biasaBantuan);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogbiasa.dismiss();

                            }
                        });
                        dialogbiasa.show();
                        dialog.dismiss();
                    }
                });


            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field gives "", which matches none of the strings below, so it gets the
                // wrong-answer toast.
                String jawab =jawaban.getText().toString().trim();

                // The success dialog is built on every press but shown only for a correct answer.
                // setCancelable(false) leaves the next button as the only way out of it.
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(h);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button nextlevel = h.findViewById(R.id.next);

                nextlevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is closed and a new AllLevelMata started; CLEAR_TOP finishes
                        // level 42 and the old list, so the back stack does not grow.
                        Intent i = new Intent(context, AllLevelMata.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);


                    }
                });

                // Both toasts use custom layouts and are rebuilt on each press. Each check shows
                // at most one of them.
                View Salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastsalah = new Toast(context);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(Salah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(context);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // An exact, case-sensitive match is required. Typed letters are already uppercase
                // because of the AllCaps filter, and leading or trailing spaces are trimmed, but
                // extra inner spaces still make an answer wrong. Both name orders are accepted, as
                // is the spelling without the final T.
                if (jawab.equals("RIMURU TEMPEST")
                        || jawab.equals("TEMPEST RIMURU")
                        || jawab.equals("TEMPES RIMURU")
                        || jawab.equals("RIMURU TEMPES")
                        || jawab.equals("MIKAMI SATORU")
                        || jawab.equals("SATORU MIKAMI")){


                    // Unlock the next level
                    DBHelper3 dbHelper = new DBHelper3(context);
                    // update changes only an existing row whose id is '43'. If that row is
                    // missing, nothing is written and no exception is thrown; update just reports
                    // 0 rows affected. The id column is set to the same value it is matched on.
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "43");
                    values.put("nama", "43");
                    values.put("status", "true");
                    db.update("level",
                            values,
                            "id='43'",
                            null
                    );
                    db.close();
                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();

                } else if  (jawab.equals("RIMURU")
                        ||jawab.equals("TEMPEST")
                        ||jawab.equals("MIKAMI")
                        ||jawab.equals("SATORU")) {
                    // A single name part such as "SATORU" counts as close. "TEMPES" alone is not
                    // in this list and gets the wrong-answer toast.
                    toasthampir.show();

                } else {
                    toastsalah.show();

                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the unit in reward_iklan. The result arrives through the
     * callbacks below, which are all empty except onRewarded.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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

    /**
     * AdMob reward path. It repeats the Facebook completion handler step for step, including
     * hiding bantuan and showing bvideo, so a change to the clue flow must be made in all three
     * reward handlers.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();


        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
        Button close = hvideo.findViewById(R.id.tutup);

        namaanime.setText(animeBantuan);
        namakarakter.setText(videoBantuan);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        if (!isFinishing()) {
            dialog.show();
        }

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
     * An inner, non-static class, so its callbacks can use the activity's fields and findViewById
     * directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity reward path. It runs for the placement when the ad finishes as COMPLETED and does
         * the same as the other two reward handlers.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // The placement id s is not compared, so a completed ad on any Unity placement grants
            // the clue. SKIPPED and ERROR end here with nothing shown.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();


            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
            Button close = hvideo.findViewById(R.id.tutup);

            namaanime.setText(animeBantuan);
            namakarakter.setText(videoBantuan);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            if (!isFinishing()) {
                dialog.show();
            }
        }

        /**
         * Errors are ignored here. The bvid button checks UnityAds.isReady at click time instead.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
