/*
 * Runs one guess-the-anime quiz level as an Android screen. It shows banners and preloads
 * interstitial and rewarded ads from three networks, and it wires buttons that open help and clue
 * dialogs. When the typed answer matches an accepted title, it sets status to true on row 58 of
 * the level1 table and shows a win dialog that leads back to the level list. A completed rewarded
 * video, from any network, hides the help button and shows the video-clue button. A purchase in
 * the help dialog shows the plain-clue button instead.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Registers itself as the Google rewarded-video listener in onCreate, so Google reward events
 * arrive at the callbacks near the end of this class. Unity events go to the inner
 * UnityAdsListener, and Facebook events go to anonymous listeners.
 */
public class Anime57 extends AppCompatActivity implements RewardedVideoAdListener {


    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues. Both clue buttons start hidden and are only made visible by a finished
     * rewarded video or a purchase.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    Context context = this;
    Activity activity = this;
    /**
     * Both clue strings are read once in onCreate from this level's string resources and copied
     * into every clue dialog that opens.
     */
    String videoBantuan, biasaBantuan;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    //Facebook Ad
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that was handed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;


    /**
     * The Facebook and Google ad objects are destroyed, and the Unity listener removed, before
     * super.onDestroy(). facebookReward is also cleared so nothing refers to the destroyed object
     * afterwards.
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

    /**
     * Inflates the level layout and loads the clue strings, then starts every ad network and
     * preloads its ads. It builds the two reusable clue dialogs and then attaches the button
     * handlers. The handlers capture those dialogs, so the dialogs must exist before the listeners
     * are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime57);
        // Declare variabel dgn resources Java
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // These resources are numbered 57 to match the layout; a copy of this screen for another
        // level must change all of them together.
        videoBantuan = getString(R.string.anime_video57);
        biasaBantuan = getString(R.string.anime_biasa57);

        // AllCaps turns typed letters into capitals as they enter the field, so the exact,
        // case-sensitive comparison in the cek handler can use uppercase literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity Ads + Facebook Banner
        listener = new UnityAdsListener();
        // Initialization is asynchronous, and UnityAds.isReady in the help dialog stays false
        // until the listener has been told a placement is ready.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added by code to the container with id unityBanner and loaded at
        // once; onDestroy later destroys it through adFacebook.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Each callback is empty, so load failures and dismissals are ignored. The interstitial is
        // loaded only once here and is shown only by a correct answer in the cek handler.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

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
        });
        facebookInters.loadAd();


        //Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only the completion callback does anything. It runs after the user watches a Facebook
        // rewarded video that the help dialog started.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) { }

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
                // This callback builds a new dialog on every call instead of reusing the one from
                // onCreate, so each reward produces its own window.
                Toast.makeText(mContext, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflatervideo = getLayoutInflater();



                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // After a reward, the help button is replaced by the video-clue button. The clue
                // can then be reopened later through bvideo without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);


                //variabel dgn dialog layout xml
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView isi = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                isi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });


        // Both clue buttons are hidden here, after all ad setup, so a fresh level always starts
        // with only cek and bantuan visible.
        facebookReward.loadAd();

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Inisialisasi Google Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the banner declared in the layout as baner. That view gets the
        // request below and is destroyed in onDestroy, so its size and unit come from the layout,
        // not from the two lines above.
        adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The Google interstitial gets a unit id and an initial load request here.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // The shared Google rewarded instance gets this activity as its listener before loadReward
        // runs, so the load result and the reward reach this class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //-Dialog Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this.context).create();
        final LayoutInflater inflatervideo = getLayoutInflater();


        // Built once and reused by bvideo. Its text is set on each click, and the same close
        // listener is set again each time, replacing the earlier one.
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //-Dialog Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this.context).create();
        final LayoutInflater inflaterbiasa = getLayoutInflater();
        // The plain-clue dialog is shared by bbiasa and by the purchase button inside the help
        // dialog. Both write biasaBantuan into it and show the same window.
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Shows the video clue again without any ad; the button only becomes visible after a
        // rewarded video has finished.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView isi = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                isi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Shows the plain clue again after it has been bought; the button is visible only after
        // the purchase button was tapped.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView isi = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                isi.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap inflates and shows a new help dialog. It offers two routes: a rewarded video,
        // which reveals the video clue, or a purchase, which reveals the plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                final LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogView);
                builder.show();

                Button video = (Button) dialogView.findViewById(R.id.video_bantuan);
                Button beli = (Button) dialogView.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // Google third. The help dialog stays open when none is ready, so the user
                        // can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Makes bbiasa visible and opens the shared plain-clue dialog, then closes the
                // help dialog. Unlike the video path, it leaves bantuan visible, so help can be
                // opened again.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView isi = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        isi.setText(biasaBantuan);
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

        // Each tap builds a new win dialog and a new wrong-answer toast, then compares the field
        // text with the accepted titles.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are dropped before the comparison. For example, "
                // KANATA NO ASTRA " becomes "KANATA NO ASTRA" and matches the first literal. Inner
                // spacing must still match exactly.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Anime57.this.context).create();

                final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                final View dialog_menang = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The win dialog cannot be dismissed with back or an outside tap, so the next
                // button is the only way out of it.
                builder.setCancelable(false);
                builder.setView(dialog_menang);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                Button next = dialog_menang.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // CLEAR_TOP finishes the activities above AllLevelanime when it is already
                        // in the task, so this level leaves the back stack. If it is not in the
                        // task, a new instance is started on top.
                        Intent intent = new Intent(context, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                // toast gagal
                final LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                final View view_gagal = layoutInflaterAndroid.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast gagal = new Toast(context);
                gagal.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                gagal.setView(view_gagal);
                gagal.setDuration(Toast.LENGTH_SHORT);

                // toast hampir
                final LayoutInflater layoutInflaterhampir = getLayoutInflater();
                final View view_hampir = layoutInflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(context);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(view_hampir);
                hampir.setDuration(Toast.LENGTH_SHORT);


                //Benar
                if (jawab.equals("KANATA NO ASTRA") || jawab.equals("ASTRA LOST IN SPACE") || jawab.equals("KANATA NO ASTRA ")) {
                    // Opens the level database through DBHelper1, writes the status, and closes it
                    // before any dialog or ad is shown.
                    SQLiteDatabase db = new DBHelper1(context).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "58");
                    values.put("nama", "58");
                    values.put("status", "true");
                    // Matches rows by the text id '58' and sets status to "true", with id and nama
                    // set to the same "58". If no row has that id, zero rows change and no error
                    // is raised, so the win dialog still appears.
                    db.update("level1", values, "id='58'", null);
                    db.close();

                    // The Facebook interstitial is shown only if it has already loaded. Otherwise
                    // the win dialog appears alone and no load is retried.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }
                //salah
                else {
                    // Any text that is not an accepted title, including an empty field, shows the
                    // custom wrong-answer toast.
                    gagal.show();
                }


            }
        });// onclick cek


    }


    /**
     * Requests a Google rewarded video with the reward_iklan unit id. It is called once from
     * onCreate, after the listener was set, and the help dialog later checks isLoaded before
     * showing it.
     */
    private void loadReward() {

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Google reward lifecycle callbacks other than onRewarded are left empty, so load failures and
     * closes have no effect on the screen.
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
     * Google calls this when the user has earned the reward. It reveals the video clue the same
     * way the Facebook completion callback and the Unity finish callback do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater inflatervideo = getLayoutInflater();

        // Builds a fresh dialog for this reward instead of reusing the one from onCreate.
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Swapping the buttons means the help dialog, and so any further ad, can no longer be
        // opened on this screen.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        //variabel dgn dialog layout xml
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView isi = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        isi.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Inner class, so its callbacks reach the activity's buttons, clue text and layout inflater
     * directly. The instance is registered in onCreate and unregistered in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Every Unity finish callback reaches this code whatever finishState holds, but it reveals
         * the video clue, just like the other two reward callbacks, only when finishState is
         * COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            final LayoutInflater inflatervideo = getLayoutInflater();

            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);


            //variabel dgn dialog layout xml
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView isi = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            isi.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // A Unity finish event can arrive after the activity has begun finishing. Showing a
            // dialog then would fail because the activity's window is gone, so the dialog is
            // skipped, though the toast and button changes above still run.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. When no Unity ad is ready, the help dialog falls through to
         * the Google rewarded video or to the not-available toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
