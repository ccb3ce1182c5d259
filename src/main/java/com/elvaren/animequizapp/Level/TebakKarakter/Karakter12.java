/*
 * Runs one level of a character-guessing quiz. The typed name is upper-cased as it is entered and
 * checked against two accepted full-name forms; a single name part gives a "close" toast and
 * anything else a "wrong" toast. A correct answer marks the next level's row unlocked in the
 * SQLite table "level" through DBHelper, may show a Facebook interstitial, and then opens a
 * non-cancelable dialog whose button returns to AllLevelkarakter. The help button offers two
 * hints: the second option reveals the plain hint directly, while a finished rewarded ad from
 * Facebook, Unity or AdMob reaches a reward callback that reveals the video hint and hides help.
 * onCreate initializes and loads every ad SDK before wiring the buttons, and onDestroy releases
 * them.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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

public class Karakter12 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * cek checks the answer and bantuan opens help; bvideo and bbiasa reopen the video and plain
     * hints and start hidden until a hint has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Read once in onCreate; videoBantuan and kunciBantuan fill the dialog in the Facebook reward
     * callback, while the other hint paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private Context mContext = this;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests real ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Registered with UnityAds in onCreate and kept here so onDestroy can unregister the same
     * instance.
     */
    private UnityAdsListener listener;
    /**
     * Ad objects are destroyed and the Unity listener is removed before the activity goes away.
     * The Facebook rewarded ad reference is also cleared.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The superclass teardown runs only after every ad object has been released.
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup would return
        // null.
        setContentView(R.layout.karakter12);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // setFilters replaces the whole filter array, so any length filter declared in the layout
        // for this field is dropped and only AllCaps applies.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener is passed here so that finished Unity placements reach onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video12);
        biasaBantuan = getString(R.string.karakter_biasa12);
        kunciBantuan = getString(R.string.karakter_kunci12);

        AudienceNetworkAds.initialize(this);
        // A 50-dp-high Facebook banner is added to the container with id unityBanner and loaded at
        // once.
        adFacebook = new com.facebook.ads.AdView(
                mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(
                this,getString(R.string.facebook_inters_id));
        // Every callback is empty; the interstitial is loaded once here and shown only if
        // isAdLoaded is true when a correct answer is checked.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {}
            @Override
            public void onError(Ad ad, AdError adError) {}
            @Override
            public void onAdLoaded(Ad ad) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        });

        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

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
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View rewardView = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                // The transparent decor background lets the custom layout's own background be the
                // only visible frame.
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(rewardView);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView jawabanVideo = (TextView) rewardView.findViewById(R.id.nama_anime);
                TextView judulVideo = (TextView) rewardView.findViewById(R.id.nama_karakter);
                Button back = (Button) rewardView.findViewById(R.id.tutup);
                jawabanVideo.setText(kunciBantuan);
                judulVideo.setText(videoBantuan);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        });
        // Loading starts at creation so the ad may be ready by the time the player asks for help.
        facebookReward.loadAd();

        // Both hint buttons start hidden. bvideo appears after a rewarded ad, and bbiasa after the
        // second help option.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView ends up as the banner declared in the layout with id baner; that view receives
        // the request below and is the one destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);

        // The listener is set before loadReward so load and reward callbacks reach this activity's
        // overrides.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain hint dialogs are built once and reused. builderbiasa is shared by
        // the bbiasa button and the help dialog's second option.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter12.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter12.this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // On each click the prebuilt video dialog is filled with the answer key and the video
        // hint, and its close button is rebound before showing.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView jawabanVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView judulVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button back = (Button) hvideo.findViewById(R.id.tutup);
                jawabanVideo.setText(getResources().getString(R.string.karakter_kunci12));
                judulVideo.setText(getResources().getString(R.string.karakter_video12));
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView jawabanBiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView judulBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button back = (Button) hbiasa.findViewById(R.id.tutup);
                jawabanBiasa.setText(getResources().getString(R.string.karakter_kunci12));
                judulBiasa.setText(getResources().getString(R.string.karakter_biasa12));
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A fresh help dialog is built on every press. Its two buttons capture this instance, so
        // each one dismisses the dialog it came from.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter12.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View bansoal = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bansoal);
                builder.show();
                // The buttons can be looked up after show because the view was already inflated
                // and set on the dialog.
                Button video_bantuan = (Button) bansoal.findViewById(R.id.video_bantuan);
                Button beli = (Button) bansoal.findViewById(R.id.beli_jawaban);
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Facebook rewarded ad first, then the Unity placement
                        // "rewardedVideo", then the AdMob rewarded video. The help dialog is
                        // dismissed only when an ad actually starts, so the player can retry from
                        // it when none is ready.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter12.this,"rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Karakter12.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Nothing in this handler limits how often it runs. It makes bbiasa visible for
                // later reuse, shows the shared plain-hint dialog and closes help.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView jawabanBiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView judulBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button back = (Button) hbiasa.findViewById(R.id.tutup);
                        jawabanBiasa.setText(getResources().getString(R.string.karakter_kunci12));
                        judulBiasa.setText(getResources().getString(R.string.karakter_biasa12));
                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        // The success dialog and both toasts are built on every press, before the answer is known,
        // and only one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter12.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                builder.setCancelable(false);
                builder.setView(hbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Karakter12.this, AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, activities
                        // above it are finished. For example, from the stack AllLevelkarakter then
                        // Karakter12, this activity closes and the list comes back to the front.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast salahtoast = new Toast(Karakter12.this);
                salahtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahtoast.setView(layoutSalah);
                salahtoast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                final Toast hampirtoast = new Toast(Karakter12.this);
                hampirtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirtoast.setView(hampir);
                hampirtoast.setDuration(Toast.LENGTH_SHORT);

                // The input filter set in onCreate upper-cases typed letters, so exact comparison
                // with upper-case literals accepts either name order. Surrounding spaces are
                // trimmed, so "KATOU MEGUMI " is accepted too.
                if (jawab.equals("KATOU MEGUMI") || jawab.equals("MEGUMI KATOU")){
                    // A correct answer unlocks level 13
                    DBHelper dbHelper = new DBHelper(Karakter12.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Only an existing row with id '13' is changed; if no such row exists, update
                    // affects zero rows and nothing is unlocked. The id and nama columns are
                    // rewritten with the same value "13".
                    values.put("id", "13");
                    values.put("nama", "13");
                    values.put("status", "true");
                    db.update("level", values, "id='13'", null);
                    // The helper is closed right after the single update, so no connection stays
                    // open between checks.
                    dbHelper.close();
                    // The success dialog is shown whether or not the interstitial was ready.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }else if (jawab.equals("KATOU") || jawab.equals("MEGUMI")){
                    hampirtoast.show();
                }
                else {
                    salahtoast.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded video for the reward_iklan unit; it is called once, from
     * onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The remaining AdMob callbacks are empty; only onRewarded changes the screen.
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
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter12.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView jawabanVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView judulVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button back = (Button) hvideo.findViewById(R.id.tutup);
        jawabanVideo.setText(getResources().getString(R.string.karakter_kunci12));
        judulVideo.setText(getResources().getString(R.string.karakter_video12));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * An inner class, so its callbacks can reach the activity's buttons and resources. Only
     * onUnityAdsFinish acts, and the placement id s is not compared, so any placement that
     * finishes completed reveals the hint.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        /**
         * Reveals the video hint when a Unity ad finishes completed, the same way the Facebook and
         * AdMob reward callbacks do.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // SKIPPED and ERROR outcomes return here, so the player gets no hint unless the video
            // was watched to the end.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter12.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter12.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView jawabanVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView judulVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button back = (Button) hvideo.findViewById(R.id.tutup);
            jawabanVideo.setText(getResources().getString(R.string.karakter_kunci12));
            judulVideo.setText(getResources().getString(R.string.karakter_video12));
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Showing a dialog is skipped while the activity is finishing, because the callback
            // can arrive after the player has left this screen.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
