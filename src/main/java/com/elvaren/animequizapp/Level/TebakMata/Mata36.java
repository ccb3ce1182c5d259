/*
 * A single guessing level: the player types a name into an uppercase-only field, and the check
 * button compares it with fixed accepted answers. A correct answer sets status "true" on the row
 * with id '37' of the "level" table through DBHelper3, shows an Audience Network interstitial if
 * one is loaded, and opens a dialog that leads back to AllLevelMata. The help button offers a
 * rewarded ad or a direct clue. Each network's reward callback builds the same clue dialog,
 * reveals the replay button bvideo and hides bantuan, so a clue is earned once per screen
 * instance.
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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the Google rewarded-video listener (registered in onCreate), while the
 * Audience Network and Unity rewards use separate listener objects.
 */
public class Mata36 extends AppCompatActivity implements RewardedVideoAdListener{
    EditText jawaban;
    Button cek, bantuan,bvideo, bbiasa;
    /**
     * Clue texts read once in onCreate; only the Audience Network reward callback uses these
     * fields, while the other paths read the same string resources again.
     */
    String videoBantuan,animeBantuan,biasaBantuan;
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Kept so anonymous ad listeners can reach the activity as a Context, where `this` would mean
     * the listener itself.
     */
    private Context mContext = this;
    /**
     * Passed to UnityAds.initialize; with false, the real placements are requested rather than
     * test ads.
     */
    private Boolean testMode = false;
    /**
     * Held in a field so onDestroy can unregister it; UnityAds keeps listeners across activities.
     */
    private UnityAdsListener listener;

    /**
     * Releases every ad object created in onCreate before the activity goes away; each is
     * null-checked because a failure part-way through onCreate can leave later fields unset.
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
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or every lookup returns null.
        setContentView(R.layout.mata36);
        cek =(Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo =(Button)findViewById(R.id.clue);
        jawaban =(EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        // Turns typed letters into capitals, so the uppercase answer literals in the check handler
        // match whatever case the player types.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity is initialised here so that UnityAds.isReady("rewardedVideo") can become true by
        // the time the player asks for help.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video36);
        biasaBantuan = getString(R.string.mata_biasa36);
        animeBantuan = getString(R.string.mata_anime36);
        AudienceNetworkAds.initialize(this);
        // The Audience Network banner is added to the layout container with id unityBanner and
        // loaded straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBannerView = findViewById(R.id.unityBanner);
        unityBannerView.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded once per screen; its listener is empty, so nothing reloads it after it is shown
        // or fails, and the check handler only shows it if isAdLoaded() is true at that moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when the reward video is watched to the end. It builds a fresh clue dialog each
            // time and swaps bantuan for bvideo, so the player can reopen the clue later without
            // another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = view.findViewById(R.id.nama_anime);
                TextView namaKarakter= view.findViewById(R.id.nama_karakter);
                Button tutup =view.findViewById(R.id.tutup);
                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                // Showing a dialog on an activity that is finishing throws a BadTokenException, so
                // the reward is only shown while the screen is still alive.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();



        // Both clue-replay buttons stay hidden until a clue is earned by an ad or by the direct
        // clue button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // The Google rewarded ad is a shared instance; it is requested once through loadReward and
        // not reloaded by any callback here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Built once and reused: each bvideo click rewrites the same inflated view's texts and
        // close listener, so repeated clicks do not stack dialogs.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterv = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo= layoutInflaterv.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Plain-clue dialog shared by bbiasa and the direct clue button in the help dialog, so
        // both always show the same view.
        AlertDialog.Builder builderb =new AlertDialog.Builder(this);
        View hbiasa= getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        AlertDialog builderbiasa = builderb.create();
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter= hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                // Reads the resources again instead of the cached fields; both hold the same
                // strings.
                namaAnime.setText(getResources().getString(R.string.mata_anime36));
                namaKarakter.setText(getResources().getString(R.string.mata_video36));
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
                // Only the character line is filled here; the anime line keeps whatever the layout
                // gives it.
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter= hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.mata_biasa36));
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
                // A new help dialog is inflated on every click; it is dismissed by its own buttons
                // or by cancelling, since setCancelable is true.
                final AlertDialog builder = new AlertDialog.Builder(Mata36.this).create();
                LayoutInflater layoutInflaterh = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bantuan = layoutInflaterh.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);
                builder.show();

                Button bvideobantuan = bantuan.findViewById(R.id.video_bantuan);
                Button bbeli = bantuan.findViewById(R.id.beli_jawaban);
                bvideobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Audience Network is tried first, Unity's "rewardedVideo" placement second
                        // and the Google rewarded ad third. The help dialog is dismissed only when
                        // an ad actually starts, so on the toast path it stays open for a retry.
                        if (facebookReward.isAdLoaded())  {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Mata36.this, "rewardedVideo");
                                builder.dismiss();
                            }
                            else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            }
                            else {
                                Toast.makeText(Mata36.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Reveals the plain clue without any ad: it makes bbiasa visible for later
                // reopening, shows the shared clue dialog and closes the help dialog.
                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            bbiasa.setVisibility(View.VISIBLE);
                            TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                            TextView namaKarakter= hbiasa.findViewById(R.id.nama_karakter);
                            Button tutup = hbiasa.findViewById(R.id.tutup);
                            namaKarakter.setText(getResources().getString(R.string.mata_biasa36));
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
                // Surrounding spaces are removed; inner spacing must match exactly, so "MEGUMI
                // TADOKORO" with two spaces is judged wrong.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata36.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out is the next button, which always navigates
                // to the level list.
                builder.setCancelable(false);
                builder.setView(layout);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button klik =layout.findViewById(R.id.next);
                klik.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, an AllLevelMata already in the back stack
                        // is brought forward and the activities above it, this level included, are
                        // finished.
                        Intent intent =new Intent(Mata36.this, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflaters = getLayoutInflater();
                View salahs = inflaters.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // Both feedback toasts are built on every check; only one of them is ever shown,
                // depending on the branch taken.
                Toast toasts = new Toast(Mata36.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toasts.setView(salahs);
                toasts.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterh = getLayoutInflater();
                View hampirs = inflaterh.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toasth = new Toast(Mata36.this);
                toasth.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toasth.setView(hampirs);
                toasth.setDuration(Toast.LENGTH_SHORT);

                // Exact match against four accepted forms: both name orders, each in two
                // spellings. The AllCaps filter makes the case of the typed letters irrelevant,
                // and spaces are trimmed, so a leading or trailing space does not count as a
                // wrong answer.
                if (jawab.equals("MEGUMI TADOKORO")||jawab.equals("TADOKORO MEGUMI")||jawab.equals("MEGUMI TODOKORO")||jawab.equals("TODOKORO MEGUMI")) {
                    // The update writes row id '37' only; if that row does not exist, update
                    // changes zero rows and nothing is inserted, so the progress is silently lost.
                    DBHelper3 dbHelper = new DBHelper3(Mata36.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","37");
                    values.put("nama","37");
                    values.put("status", "true");
                    // The database is closed right after the write, before any dialog or ad is
                    // shown.
                    db.update("level", values, "id='37'", null);
                    db.close();
                    // The interstitial is shown before the success dialog; when none is loaded the
                    // player only sees the dialog.
                    if (facebookInters.isAdLoaded())  {
                        facebookInters.show();
                    }
                    builder.show();
                }
                else
                    if (jawab.equals("MEGUMI")||jawab.equals("TADOKORO")||jawab.equals("TODOKORO")){
                        toasth.show();
                    } else {
                        toasts.show();
                }
            }
        });
    }

    /**
     * Requests the Google rewarded ad with the unit id from resources; it is called once from
     * onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }

    /**
     * Google reward path. It mirrors the Audience Network completion callback: a success toast,
     * then a new clue dialog, with bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = view.findViewById(R.id.nama_anime);
        TextView namaKarakter= view.findViewById(R.id.nama_karakter);
        Button tutup =view.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.mata_anime36));
        namaKarakter.setText(getResources().getString(R.string.mata_video36));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        // Same guard as the other reward paths: no dialog is shown while the activity is
        // finishing.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }
    /**
     * Empty callbacks are required by the Google listener interface; loading state is only read
     * through isLoaded() in the help dialog.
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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Declared as an inner (non-static) class so its callbacks can reach the activity's buttons
     * and inflater directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Mirrors the other two reward callbacks. It grants the clue only when finishState is
         * COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored playbacks return here, so no toast is shown and bantuan stays
            // visible for another try.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata36.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Mata36.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = view.findViewById(R.id.nama_anime);
            TextView namaKarakter= view.findViewById(R.id.nama_karakter);
            Button tutup =view.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime36));
            namaKarakter.setText(getResources().getString(R.string.mata_video36));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored; UnityAds.isReady then stays false and the help button falls through
         * to the Google ad or the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
