/*
 * Runs one quiz level in which the player types a character's name, checks it against accepted
 * spellings and unlocks the next level on success. onCreate wires the views, starts banner,
 * interstitial and rewarded ads from three ad libraries, and prebuilds the clue dialogs that the
 * click handlers reuse. The help button opens a dialog offering a plain clue at once or a video
 * clue after a rewarded ad. Each of the three reward callbacks reveals the video clue in the same
 * way. A correct answer updates the level table and leads back to the level list, and onDestroy
 * releases every ad object created here.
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

public class Karakter17 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Each release is guarded by a null check because these fields are only assigned partway
     * through onCreate. The Facebook reward field is also cleared after destroy, unlike the
     * others.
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
        // UnityAds is a static API, so the listener registered in onCreate stays referenced after
        // this activity is gone unless it is removed here. Because it is an inner class, it would
        // also keep this activity reachable.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * This initializer runs at construction, before onCreate. It lets anonymous listeners, where
     * this would mean the listener, reach the activity as a Context.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    /**
     * Kept in a field only so onDestroy can unregister the same instance.
     */
    private UnityAdsListener unityAdsListener;


    EditText jawaban;
    Button cek, bantuan, bbiasa, bvideo;
    /**
     * Filled in onCreate. kunciBantuan is the heading in both clue dialogs, and the other two are
     * the video and plain clue texts. Only the Facebook reward callback reads these fields; the
     * other clue paths read the same string resources directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private RewardedVideoAd facebookReward;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter17);

        // Every handler below uses these fields, so they must be found before any listener is
        // attached.
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // Input is forced to upper case here, which lets the answer checks in the cek handler
        // compare against upper-case strings only. Surrounding spaces are trimmed there, but
        // doubled ones are not, so "KAZUMA  SATOU" counts as a wrong answer.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Monetize Video
        unityAdsListener = new Karakter17.UnityAdsListener();
        // The listener passed here receives Unity's finish event, which is where a completed Unity
        // video reveals the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video17);
        biasaBantuan = getString(R.string.karakter_biasa17);
        kunciBantuan = getString(R.string.karakter_kunci17);

        //Facebook Audience Network
        AudienceNetworkAds.initialize(this);

        //Banner Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into this container. The Google banner is a separate view with
        // the id baner.
        LinearLayout unityBanner = (LinearLayout) findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        //Inters Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load failures are silent. The interstitial is only shown
        // from the answer check, and only when isAdLoaded reports true.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        //Reward Facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Callbacks run on the listener object, which is why mContext is used instead of this for
        // the toast and dialog.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }

            // Builds a fresh video-clue dialog rather than reusing the one prepared later in
            // onCreate. It also swaps the help button for the video-clue button, so the clue can
            // be reopened without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                // Hiding the help button stops a second rewarded ad from being requested for this
                // level while the activity lives.
                bantuan.setVisibility(View.GONE);

                //inisialisasi textview di dialog
                final TextView info = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                info.setText(kunciBantuan);
                nama.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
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
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden and are revealed only by beliJawaban (plain) or by a
        // completed rewarded ad (video). Nothing restores them, so a new instance of this activity
        // starts with both hidden again.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //inisialisasi saat aplikasi akan dibuka
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Loads the banner view found in the layout with a default request. onDestroy destroys
        // this same view through adView.
        adView.loadAd(adRequest);

        //Inisialisasi iklan Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest interstitial = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitial);

        // MobileAds hands back a shared rewarded instance. Setting this activity as its listener
        // routes onRewarded back here, and loadReward starts the load that the help dialog checks
        // with isLoaded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Built once and reused on every bvideo tap. The three reward callbacks build their own
        // separate copies.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa handler and the beliJawaban handler, so both show
        // the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Texts and the close listener are set again on each tap. They are the same every time, so
        // repeated taps only reshow the dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inisialisasi textview di dialog
                TextView info = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                info.setText(getResources().getString(R.string.karakter_kunci17));
                nama.setText(getResources().getString(R.string.karakter_video17));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same pattern as bvideo, but with the plain clue string and the shared plain dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inisialisasi textview di dialog
                TextView info = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                info.setText(getResources().getString(R.string.karakter_kunci17));
                nama.setText(getResources().getString(R.string.karakter_biasa17));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each tap, so its two buttons are wired fresh every time
        // it opens.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inisialisasi dialog
                final AlertDialog builder = new AlertDialog.Builder(Karakter17.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                // Showing before wiring the buttons works because hbantuan is already inflated, so
                // its buttons exist before the dialog appears.
                builder.show();

                //inisialisasi Button Video Biasa dan iklan
                Button beliJawaban = (Button) hbantuan.findViewById(R.id.beli_jawaban);
                Button videobantuan = (Button) hbantuan.findViewById(R.id.video_bantuan);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in a fixed order: Facebook, then Unity, then
                        // AdMob, then a "not available" toast. The help dialog closes only when an
                        // ad actually starts, so the user can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter17.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter17.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi"
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // No cost or balance is checked here; one tap reveals the plain clue and makes
                // bbiasa visible for later use.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Buka dialog jawaban bantuan biasa
                        bbiasa.setVisibility(View.VISIBLE);

                        //inisialisasi textview di dialog
                        TextView info = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        info.setText(getResources().getString(R.string.karakter_kunci17));
                        nama.setText(getResources().getString(R.string.karakter_biasa17));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is closed after the clue dialog opens, so only the clue
                        // stays on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        // The success dialog and both toasts are built on every tap, and then exactly one of them
        // is shown depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //pengecekan jawaban
                String jawab = jawaban.getText().toString().trim();

                //inisialisasi Dialog Benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter17.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it. The next button is
                // the only way out.
                builder.setCancelable(false);
                builder.setView(hbenar);
                // Centres the dialog window on screen.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                //Intent ke Menu Level
                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and goes to the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter17.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Inisialisasi layout untuk toast
                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                // A toast with a custom layout instead of plain text, centred vertically. toast1
                // below is built the same way for the near-miss case.
                Toast toast = new Toast(Karakter17.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                final View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Karakter17.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hhampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                //pengecekan jawaban dengan if else
                if (jawab.equals("SATOU KAZUMA") || jawab.equals("KAZUMA SATOU")){
                    DBHelper dbHelper = new DBHelper(Karakter17.this);
                    SQLiteDatabase ql = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Marks the row with id '18' as unlocked by setting status to "true". The id
                    // and nama written are the same value as the key. If no such row exists,
                    // update changes nothing and adds no row.
                    cv.put("id", "18");
                    cv.put("nama", "18");
                    cv.put("status", "true");
                    ql.update("level", cv, "id='18'", null);
                    // The database helper is closed straight after the single update, so no handle
                    // is kept between taps.
                    dbHelper.close();

                    // The interstitial opens over this screen, so the success dialog shown next is
                    // already waiting when the ad is closed. If the ad is not loaded, only the
                    // dialog appears.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if(jawab.equals("KAZUMA") || jawab.equals("SATOU")){
                    toast1.show();
                } else{
                    toast.show();
                }
            }
        });

    }

    /**
     * Requests a rewarded ad for the reward_iklan unit with a default request. The help dialog
     * shows it once isLoaded reports true.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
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
     * The Google path to the video clue. It shows the success toast, reveals bvideo and hides the
     * help button, just like the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        //inisialisasi textview di dialog
        TextView info = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        info.setText(getResources().getString(R.string.karakter_kunci17));
        nama.setText(getResources().getString(R.string.karakter_video17));

        tutup.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Left empty, so a failed load just keeps isLoaded false and the help dialog falls through to
     * the next source or the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Declared as an inner class so it can use this activity's buttons, resources and isFinishing
     * directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored videos return here without any reward, so only a fully watched
            // Unity video reveals the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Karakter17.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter17.this).create();
            final LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            //inisialisasi textview di dialog
            TextView info = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            info.setText(getResources().getString(R.string.karakter_kunci17));
            nama.setText(getResources().getString(R.string.karakter_video17));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish event can arrive after the activity has started finishing, and showing a
            // dialog then can throw a window token error. In that case the clue is simply not
            // shown.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

    }
}
