/*
 * Runs one character-guessing quiz screen. The player types a name; a correct answer sets status
 * "true" on the row with id '69' in the local "level" table, shows a success dialog that can't be
 * cancelled, and leads back to AllLevelkarakter. onCreate wires everything: it reads three hint
 * strings, starts banner, interstitial and rewarded ads from three networks, and builds two
 * reusable hint dialogs. A hint comes either straight from the beli_jawaban button or from a
 * rewarded video, and each network's completion callback shows the video hint and swaps the
 * bantuan button for bvideo, which reopens that hint later. onDestroy releases the ad objects and
 * the Unity listener.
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

/**
 * Implements the AdMob RewardedVideoAdListener itself, so the callbacks at the bottom of the class
 * receive the events of rewardedVideoAd once onCreate registers this activity with it.
 */
public class Karakter68 extends AppCompatActivity implements RewardedVideoAdListener {

    //Backend
    Button cek, bantuan, bbiasa, bvideo;
    /**
     * Answer field: the cek handler trims its text and compares it, and onCreate installs an
     * all-caps filter on it.
     */
    EditText jawaban;
    /**
     * Hint strings read once from resources in onCreate. kunciBantuan fills nama_anime in both
     * hint dialogs. videoBantuan fills nama_karakter after a rewarded video, and biasaBantuan
     * fills it in the dialog opened from beli_jawaban or bbiasa.
     */
    String videoBantuan, kunciBantuan, biasaBantuan;
    //Backend
    //iklan FB
    //Test Mode. Set to false for release
    private Boolean testMode = false;
    //Facebook Audience Network
    private AdView adFacebook;
    /**
     * Loaded in onCreate and shown from the cek handler after a correct answer, but only if
     * loading has finished by then.
     */
    private InterstitialAd facebookInters;
    /**
     * First choice when the player asks for a video hint; onDestroy destroys it and then sets the
     * field to null.
     */
    private RewardedVideoAd facebookReward;
    //iklan FB
    //iklan
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Third choice for a video hint; its events arrive at this activity's own listener methods.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    //iklan
    Context context = this;
    /**
     * Both fields refer to this activity: UnityAds.show needs the Activity, and the inner
     * listeners use context to build dialogs and toasts.
     */
    Activity activity = this;

    // Facebook Network Iklan
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister the same UnityAdsListener instance that onCreate passed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each release is guarded by a null check, so a field that was never set is skipped.
        // Removing the Unity listener keeps later Unity callbacks from reaching this activity's
        // views.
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
     * Only the finish callback acts. The ready, start and error events are ignored, so a failed
     * Unity ad simply leaves the video hint unrevealed.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays end here, so only a fully watched video earns the hint.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog is built on every completion, separate from the reusable one made
                // in onCreate.
                AlertDialog.Builder buildervideo = new AlertDialog.Builder(context);
                final AlertDialog alertDialogvideo = buildervideo.create();
                //Untuk Melakukan di dalam layout INI
                LayoutInflater inflatervideo = getLayoutInflater();
                alertDialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                alertDialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialogvideo.setCancelable(true);
                alertDialogvideo.setView(hvideo);
                //Untuk Melakukan di dalam layout INI
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ok = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogvideo.dismiss();
                    }
                });
                // The callback can arrive after the activity has started finishing; the dialog is
                // not shown in that case, since its window is going away.
                if (!isFinishing()){
                    alertDialogvideo.show();
                }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }


    /**
     * Views are looked up first because every listener below uses them. The Unity listener is
     * created before UnityAds.initialize because it is passed in there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter68);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Each string is stored in a field so the ad callbacks and click handlers all read the
        // same values.
        videoBantuan = getString(R.string.karakter_video68);
        biasaBantuan = getString(R.string.karakter_biasa68);
        kunciBantuan = getString(R.string.karakter_kunci68);

        // AllCaps upper-cases typed letters, so "kaori fujimiya" typed in lower case becomes
        // "KAORI FUJIMIYA" and still matches the upper-case answers in the cek handler.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        //iklan UnityAds
        listener = new UnityAdsListener();
        // testMode is passed as the Unity test flag. The listener given here receives the finish
        // event that grants the video hint.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //iklan FB
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the unityBanner container and starts loading right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainerUnity = findViewById(R.id.unityBanner);

        adContainerUnity.addView(adFacebook);

        adFacebook.loadAd();

        // Every callback of this listener is empty; the interstitial is loaded here and shown from
        // the cek handler.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener interAdListener = new InterstitialAdListener() {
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

        facebookInters.setAdListener(interAdListener);
        facebookInters.loadAd();

        // Tried first when the player asks for a video hint; its listener below grants the hint
        // when the video completes.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener listenerReward = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // Follows the same reward steps as the Unity and AdMob paths: it builds a new hint
                // dialog, shows bvideo and hides bantuan.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                final AlertDialog alertDialog = builder.create();
                //Untuk Melakukan di dalam layout INI
                LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View views = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(views);
                //Untuk Melakukan di dalam layout INI
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) views.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) views.findViewById(R.id.nama_karakter);
                Button ok = (Button) views.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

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

        facebookReward.setAdListener(listenerReward);
        facebookReward.loadAd();

        // Both hint buttons start hidden. bvideo appears only after a completed rewarded video,
        // and bbiasa only after beli_jawaban is tapped.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //Google Admob Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // This activity is the listener, so onRewarded further down is what grants the hint for an
        // AdMob video.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // The rewarded ad must be loading before isLoaded in the video-hint handler can report
        // true; loadReward is called only here.
        loadReward();

        // tampilan dialog bantuan video
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(context);
        // Built once and reused by bvideo. Each click refills the texts and replaces the close
        // button's listener before showing, so repeated clicks don't stack handlers.
        final AlertDialog alertDialogvideo = buildervideo.create();
        //Untuk Melakukan di dalam layout INI
        LayoutInflater inflatervideo = getLayoutInflater();
        alertDialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        alertDialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertDialogvideo.setCancelable(true);
        alertDialogvideo.setView(hvideo);
        //Untuk Melakukan di dalam layout INI

        // tampilan dialog bantuan biasa
        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(context);
        // Same reuse for the plain hint dialog, which the bbiasa button and the beli_jawaban
        // button share.
        final AlertDialog alertDialogbiasa = builderbiasa.create();
        //Untuk Melakukan di dalam layout INI
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        alertDialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertDialogbiasa.setCancelable(true);
        alertDialogbiasa.setView(hbiasa);
        //Untuk Melakukan di dalam layout INI

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ok = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogvideo.dismiss();
                    }
                });
                alertDialogvideo.show();
            }
        });

        // Reopens the plain hint after it was revealed once through beli_jawaban; it fills
        // nama_karakter with biasaBantuan instead of videoBantuan.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button ok = hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(biasaBantuan);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogbiasa.dismiss();
                    }
                });
                alertDialogbiasa.show();
            }
        });

        // Builds a new dialog_bantuan dialog on every tap. Its two inner buttons offer either a
        // rewarded video or the plain hint directly.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final AlertDialog alertDialog = builder.create();
                //Untuk Melakukan di dalam layout INI
                LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View views = layoutInflaterAndroid.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(views);
                alertDialog.show();
                // This local bvideo shadows the field, so inside this handler the name refers to
                // the video_bantuan button in the help dialog, not the activity's clue button.
                Button bvideo = (Button)views.findViewById(R.id.video_bantuan);
                Button bbantuan = (Button)views.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then Unity, then AdMob. If none has an ad
                        // ready, the help dialog stays open and only a toast is shown.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            alertDialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity, "rewardedVideo");
                            alertDialog.dismiss();
                        }  else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            alertDialog.dismiss();
                        }  else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Gives the plain hint without any ad. bbiasa becomes visible for later reuse, the
                // shared plain dialog is filled and shown, and the help dialog closes. Unlike the
                // video path, bantuan stays visible.
                bbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            bbiasa.setVisibility(View.VISIBLE);

                            TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                            TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                            Button ok = (Button) hbiasa.findViewById(R.id.tutup);

                            nama_anime.setText(kunciBantuan);
                            nama_karakter.setText(biasaBantuan);

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialogbiasa.dismiss();
                                }
                            });
                            alertDialogbiasa.show();
                            alertDialog.dismiss();
                    }
                });

            }
        });


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison below is exact after trimming. "KAORI FUJIMIYA " with a trailing
                // space is accepted, but empty input counts as wrong.
                String jawab = jawaban.getText().toString().trim();

                // The success dialog and both toasts are built on each check, and the branch at
                // the end picks which one appears. setCancelable(false) leaves the next button as
                // the only way out of the success dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final AlertDialog alertDialog = builder.create();
                //Untuk Melakukan di dalam layout INI
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               final View views = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                alertDialog.setView(views);
                alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = views.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(context, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                //Untuk Melakukan di dalam layout INI
                LayoutInflater inflater2 = getLayoutInflater();
                View viewsalah = inflater2.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The wrong-answer toast shows the dialog_salah layout as its custom view, centred
                // vertically.
                Toast cektoastsalah = new Toast(context);
                cektoastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                cektoastsalah.setView(viewsalah);
                cektoastsalah.setDuration(Toast.LENGTH_SHORT);

                //Untuk Melakukan di dalam layout INI
                LayoutInflater inflater3 = getLayoutInflater();
                // Near-miss toast, shown when the input is exactly one of the two name parts.
                View viewshampir = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast cektoasthampir = new Toast(context);
                cektoasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                cektoasthampir.setView(viewshampir);
                cektoasthampir.setDuration(Toast.LENGTH_SHORT);

                // Both name orders pass: "FUJIMIYA KAORI" and "KAORI FUJIMIYA" are correct, while
                // "KAORI" alone goes to the near-miss branch and "KAORI F" to the wrong branch.
                if (jawab.equals("FUJIMIYA KAORI") || jawab.equals("KAORI FUJIMIYA")){
                    DBHelper myDB;
                    // The update only changes an existing row with id '69'. If no such row exists,
                    // SQLite writes nothing and raises no error. id and nama are rewritten with
                    // the same text, and status is stored as the string "true".
                    myDB = new DBHelper(context);

                    SQLiteDatabase db        = myDB.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "69");
                    contentValues.put("nama","69");
                    contentValues.put("status","true");
                    db.update("level", contentValues,"id='69'",null);
                    // The database is closed right after the single update, and each correct
                    // answer opens a new helper.
                    db.close();

                    // The interstitial appears only if it has already loaded, and the success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    alertDialog.show();
                } else if (jawab.equals("FUJIMIYA") || jawab.equals("KAORI")){
                    cektoasthampir.show();
                } else {
                    cektoastsalah.show();
                }
            }
        });
    }

    // AdMob rewarded video
    private void loadReward(){
        // Requests the AdMob rewarded ad with the reward_iklan unit id. The result arrives at
        // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad, both empty, so readiness is
        // only checked later through isLoaded.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks from here on are empty apart from onRewarded.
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
        // AdMob calls this when the user earns the reward. Like the other two reward paths, it
        // shows a fresh hint dialog and swaps bantuan for bvideo.
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(context);
        final AlertDialog alertDialogvideo = buildervideo.create();
        //Untuk Melakukan di dalam layout INI
        LayoutInflater inflatervideo = getLayoutInflater();
        alertDialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        alertDialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertDialogvideo.setCancelable(true);
        alertDialogvideo.setView(hvideo);
        //Untuk Melakukan di dalam layout INI
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button ok = (Button) hvideo.findViewById(R.id.tutup);

        nama_anime.setText(kunciBantuan);
        nama_karakter.setText(videoBantuan);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogvideo.dismiss();
            }
        });
        alertDialogvideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * After a failed load isLoaded stays false. If the Facebook and Unity ads are also not ready,
     * the video-hint handler falls through to its "ad not available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * AdMob reports completion here, but the hint is granted only in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
