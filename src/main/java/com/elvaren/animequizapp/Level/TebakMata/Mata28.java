/*
 * Runs one quiz level in which the player types a name and checks it against the accepted answers.
 * A correct answer marks the next level's row as unlocked in the database, shows an interstitial
 * if one is loaded, and opens a dialog that leads back to the level list. A near miss and a wrong
 * answer each show their own custom toast. Help comes from a help dialog: a finished rewarded
 * video from any of three ad networks reveals a video clue and swaps the help button for a clue
 * button, while the other option reveals a plain clue button right away. onCreate wires every
 * view, ad and listener, and onDestroy releases the ad objects.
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
 * Implements the Mobile Ads rewarded-video listener so that the rewarded instance set up in
 * onCreate reports back to this activity. Of those callbacks, only onRewarded does anything.
 */
public class Mata28 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden in onCreate and become visible once their clue is earned.
     * bantuan is hidden after any completed rewarded video, so the help dialog can then no longer
     * be opened.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read once in onCreate. Only the Audience Network reward path uses these fields;
     * the other paths read the same resource strings again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.InterstitialAd facebookInters;
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false requests non-test ads.
     */
    private Boolean testMode = false;
    /**
     * Set during field initialization to the activity itself. It is used as a Context only from
     * onCreate onward, after the activity is attached.
     */
    private Context mContext = Mata28.this;
    /**
     * Kept as a field so that onDestroy can unregister the same object that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Ad views are released before super.onDestroy. The Audience Network rewarded ad reference is
     * also cleared so it cannot be used after destroy.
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
            // The Mobile Ads rewarded instance is destroyed through the activity context rather
            // than with a no-argument call.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            // Unregistering stops Unity finish callbacks from reaching this activity, since their
            // handler shows dialogs on it.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata28);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Replaces any existing filters on the field with this single AllCaps filter.
        jawaban.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        //Unity Ads
        listener = new UnityAdsListener();
        // The listener's onUnityAdsFinish is where a completed Unity video turns into the video
        // clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Baca string.xml
        videoBantuan = getString(R.string.mata_video28);
        biasaBantuan = getString(R.string.mata_biasa28);
        animeBantuan = getString(R.string.mata_anime28);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // The banner is added to the LinearLayout container before loadAd is called, so it shows
        // in that slot once it loads.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        // Every callback is empty, so load errors are ignored. The ad is loaded once here, and the
        // correct-answer path shows it only if isAdLoaded is true at that moment.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id) );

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

        // Create the reward video ad.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // A final alias to the same object; the listener is attached through it, while the load
        // below goes through the field.
        final RewardedVideoAd facebookRewarded = facebookReward;

        // Create listeners for the Rewarded Video Ad
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            // This is one of three reward paths. Each one builds a fresh video-clue dialog, shows
            // bvideo so the clue can be reopened, and hides bantuan.
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // Show the video clue as the reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup)findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(
                        android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Once bvideo is visible, its click handler reopens the clue through the prebuilt
                // dialog from onCreate, not through this one.
                bvideo.setVisibility(View.VISIBLE);

                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // These fields hold the same resource strings that the other reward paths read
                // directly.
                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                // The callback can arrive after the activity has begun finishing. Showing a dialog
                // then would fail because the window token is gone, so the dialog is skipped.
                if (!isFinishing()){
                    buildervideo.show();
                }
            }

            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }
        };

        // Request an ad
        facebookRewarded.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a reward or the beliJawaban option reveals them.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //ADs
        //Init Ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The field now refers to the banner view declared in the layout. That view is the one
        // loaded here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Inter Ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        //Video Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Callbacks go to this activity's listener methods; onRewarded grants the clue.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Dialog bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup)findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(
                android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Dialog bantuan biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup)findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Reads the resources directly instead of the animeBantuan and videoBantuan
                // fields, which hold the same values.
                namaAnime.setText(getResources().getString(R.string.mata_anime28));
                namaKarakter.setText(getResources().getString(R.string.mata_video28));

                tutup.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                // Only the character line is filled for the plain clue.
                namaKarakter.setText(getResources().getString(R.string.mata_biasa28));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help dialog is rebuilt on every click, and its buttons close it.
                final AlertDialog builder = new AlertDialog.Builder(Mata28.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button videoBantuan = h.findViewById(R.id.video_bantuan);
                Button beliJawaban = h.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audience Network is tried first, then the Unity "rewardedVideo"
                        // placement, then Mobile Ads. The help dialog closes only when an ad
                        // actually starts, so the user can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata28.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata28.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This option reveals bbiasa permanently and opens the plain clue at once,
                        // using the shared builderbiasa dialog.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.mata_biasa28));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog is dismissed after the clue dialog is shown, so the clue
                        // stays on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes leading and trailing whitespace, so " IZUMI SAGIRI " still matches,
                // but inner spacing is kept as typed.
                String jawab = jawaban.getText().toString().trim();

                // Not cancelable, so the only way out is the next button, which leaves the level.
                final AlertDialog builder = new AlertDialog.Builder(Mata28.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));

                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Mata28.this, AllLevelMata.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if the level list is already in the task, the activities
                        // above it (this one included) are finished, and the list comes to the
                        // front instead of being stacked again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both toasts are built on every check, but at most one is shown: toast for a
                // wrong answer, hampiran for a near miss.
                View h1 = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata28.this);

                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(h1);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampiran = new Toast(Mata28.this);

                hampiran.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampiran.setView(hampir);
                hampiran.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact and case-sensitive, so both name orders are listed and
                // extra spaces between the names count as wrong. The AllCaps filter on the input is
                // what lets lowercase typing match. Empty input falls through to the wrong-answer
                // toast.
                if (jawab.equals("IZUMI SAGIRI") || jawab.equals("SAGIRI IZUMI")) {

                    // Unlock the next level
                    SQLiteDatabase db3=new DBHelper3(Mata28.this).getWritableDatabase();
                    ContentValues data3=new ContentValues();
                    // The content writes id and nama as "29" along with status "true", so the
                    // matched row keeps id 29. status is stored as the text "true", not as a
                    // boolean.
                    data3.put("id", "29");
                    data3.put("nama", "29");
                    data3.put("status", "true");

                    // The update matches only the row whose id is '29'. If that row does not
                    // exist, nothing changes and no error is raised, so the next level stays
                    // locked.
                    db3.update("level",data3,"id='29'",null);
                    db3.close();

                    // The interstitial is shown before the success dialog. If it has not loaded,
                    // the dialog appears alone.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if (jawab.equals("IZUMI") || jawab.equals("SAGIRI")) {
                    hampiran.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Only onUnityAdsFinish acts. The other callbacks are empty, so Unity readiness is checked
     * only by polling isReady in the help dialog.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        public void onUnityAdsReady(String s) {
        }

        public void onUnityAdsStart(String s) {
        }

        public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
            // Skipped or errored videos end here without any reward. Only the finish state is
            // checked, not the placement id in s.
            if (state != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata28.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // Same reveal as the Audience Network path, except that the texts are read from
            // resources.
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata28.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup)findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(
                    android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);

            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.mata_anime28));
            namaKarakter.setText(getResources().getString(R.string.mata_video28));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            if (!isFinishing()){
                buildervideo.show();
            }
        }

        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    private void loadReward(){
        // The ad unit id comes from resources, and the request carries no extra targeting. This is
        // called once, from onCreate.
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
        Toast.makeText(Mata28.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata28.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup)findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(
                android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);

        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.mata_anime28));
        namaKarakter.setText(getResources().getString(R.string.mata_video28));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        // Guards against showing a dialog on a finishing activity, as in the other reward paths.
        if (!isFinishing()){
            buildervideo.show();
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
}
