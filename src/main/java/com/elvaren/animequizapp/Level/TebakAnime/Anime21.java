/*
 * A single anime-guessing quiz screen: the player types an answer, and a correct one marks a row
 * in the local SQLite table "level1" and then shows a success dialog leading to AllLevelanime,
 * while a wrong one shows a custom toast. The help button opens a dialog that either reveals a
 * plain clue straight away or plays a rewarded ad, trying Facebook, then Unity, then Google.
 * Whichever ad network reports a finished reward, its callback reveals the video-clue button,
 * hides the help button and shows the video clue dialog. Banners and interstitials are loaded in
 * onCreate, and onDestroy releases the ad objects and the Unity listener.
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
 * Besides being the quiz screen, the activity is itself the Google rewarded-video listener, so
 * onRewarded below is the Google path to the video clue.
 */
public class Anime21 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bbiasa reopens the plain clue and bvideo reopens the video clue. Both start hidden and are
     * revealed by the help flows, while cek checks the answer and bantuan opens the help dialog.
     */
    Button bbiasa, bvideo, cek, bantuan;
    EditText jawaban;
    /**
     * Clue texts read once in onCreate. Only the Facebook reward callback uses videoBantuan; the
     * other clue paths read the same resources again.
     */
    String videoBantuan, biasaBantuan;

    //UNITY
    private View bannerView;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * The activity itself, used as the context for the Facebook banner and for the dialog built in
     * the Facebook reward callback.
     */
    private Context mContext = Anime21.this;

    //FACEBOOK
    private AdView adFacebook;
    /**
     * Facebook interstitial, shown only after a correct answer and only if it has loaded by then.
     */
    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded ad, the first choice in the help dialog's ad fallback order; onDestroy
     * nulls it after destroying it.
     */
    private RewardedVideoAd facebookReward;

    //GOOGLE
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;


    /**
     * Releases the Facebook and Google ads and removes the Unity listener before the activity goes
     * away. The Facebook reward ad is also nulled so it is not reached afterwards.
     */
    @Override
    protected void onDestroy() {
        //FACEBOOK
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
            // The Google rewarded ad is a shared instance obtained with this activity, so it is
            // destroyed with the activity passed as context.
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
        // The layout has to be set before any findViewById call below, or every lookup would find
        // nothing.
        setContentView(R.layout.anime21);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases each character as it is typed, so the answer check only has to
        // compare against uppercase literals; typing "white album 2" is stored as "WHITE ALBUM 2".
        InputFilter filter = new InputFilter.AllCaps();
        jawaban.setFilters(new InputFilter[]{filter});

        //UNITY
        listener = new UnityAdsListener();
        // Unity is initialised with the game id and the listener whose onUnityAdsFinish grants the
        // video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video21);
        biasaBantuan = getString(R.string.anime_biasa21);

        //FACEBOOK
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the layout container with id unityBanner and loaded
        // immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // All interstitial callbacks are empty; the only state used later is isAdLoaded, checked
        // when the answer is correct.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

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
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        };

        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Facebook reward listener; only onRewardedVideoCompleted acts, and load or error events
        // are ignored.
        com.facebook.ads.RewardedVideoAdListener facebookRewarded = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Facebook reward path: it builds a fresh video clue dialog using videoBantuan,
            // reveals bvideo so the clue can be reopened, and hides bantuan so help cannot be
            // asked for again.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                //popup
                AlertDialog.Builder buildervideo = new AlertDialog.Builder(mContext);
                LayoutInflater inflatervideo = getLayoutInflater();
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                final AlertDialog dialog = buildervideo.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                // Setting visibility here, before the dialog is shown, means the buttons stay
                // changed even if the dialog is cancelled.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //selesai
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(facebookRewarded);
        facebookReward.loadAd();

        //GOOGLE
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Google Mobile Ads is initialised with the app id from resources before its banner,
        // interstitial and rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The request is loaded into the layout's baner view, which adView refers to after the
        // lookup above.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequestinter = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequestinter);

        // The Google rewarded instance reports to this activity, and loadReward requests its first
        // ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // The two clue dialogs are built once and reused, so each button click only refills the
        // text and shows the same dialog again.
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime21.this);
        LayoutInflater inflatervideo = getLayoutInflater();
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog dialogvideo = buildervideo.create();
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hvideo);

        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(Anime21.this);
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        final AlertDialog dialogbiasa = builderbiasa.create();
        dialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogbiasa.setCancelable(true);
        dialogbiasa.setView(hbiasa);

        // Each click reloads the video clue string into the shared dialog and wires its close
        // button before showing it.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //popup
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogvideo.dismiss();
                    }
                });
                dialogvideo.show();
                //selesai
            }
        });

        // Same pattern as bvideo, but with the plain clue layout and string.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //popup
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_biasa21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogbiasa.dismiss();
                    }
                });
                dialogbiasa.show();
                //selesai
            }
        });

        // A new help dialog is built on every click. Its two buttons capture that dialog so each
        // can dismiss it once its action runs.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //popup
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime21.this);
                LayoutInflater inflater = getLayoutInflater();
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(h);
                // The dialog is shown before its buttons are looked up; the listeners are attached
                // on the inflated view, so the order does not matter.
                dialog.show();
                final Button beli_jawaban = h.findViewById(R.id.beli_jawaban);
                final Button video_bantuan = h.findViewById(R.id.video_bantuan);
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Rewarded-ad fallback order: Facebook first, then the Unity
                       // "rewardedVideo" placement, then Google. The help dialog closes only when
                       // an ad is actually shown; with no ad ready it stays open next to the toast.
                       if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            dialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime21.this, "rewardedVideo");
                            dialog.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        } else {
                           Toast.makeText(Anime21.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                       }
                    }
                });
                // Buying the answer reveals bbiasa for the rest of this activity's life, shows the
                // shared plain clue dialog, and then closes the help dialog.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        //popup
                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.anime_biasa21));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogbiasa.dismiss();
                            }
                        });
                        dialogbiasa.show();
                        //selesai
                        dialog.dismiss();
                    }
                });
                //selesai
            }
        });

        // Each check builds a new success dialog and two toasts, then picks one based on the
        // trimmed input.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim drops leading and trailing spaces, so " WHITE ALBUM 2 " still matches; case
                // is already upper because of the AllCaps filter.
                String jawab = (jawaban.getText().toString().trim());
                //popup
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime21.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so "next" is the way out. It dismisses
                // the dialog and starts AllLevelanime afresh, finishing this activity.
                dialog.setCancelable(false);
                dialog.setView(h);
                // The window attributes are edited in place so the dialog appears centred both
                // horizontally and vertically.
                Window window= dialog.getWindow();
                final WindowManager.LayoutParams wmlp = window.getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android, if AllLevelanime is already in
                        // the task, drop every activity above it, this one included, and deliver
                        // the intent to that instance.
                        Intent home = new Intent(Anime21.this, AllLevelanime.class);
                        dialog.dismiss();
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(home);
                    }
                });

                //salah
                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastSalah = new Toast(Anime21.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                //hampir
                LayoutInflater inflhampir = getLayoutInflater();
                View vhampir = inflhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Anime21.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(vhampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                //selesai

                if (jawab.equals("WHITE ALBUM2") || jawab.equals("WHITE ALBUM 2"))
                {
                    // The helper opens the database for writing; the row with id '22' in "level1"
                    // gets status "true", along with id and nama set to "22".
                    DBHelper1 mydb = new DBHelper1(Anime21.this);

                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put( "id" , "22");
                    values.put( "nama" , "22");
                    values.put( "status" , "true");
                    // update changes only an existing row matching id='22'; if no such row exists,
                    // nothing is written and no error is raised here.
                    db.update("level1", values, "id='22'", null);
                    mydb.close();

                    // The interstitial is started before the success dialog is shown, so the
                    // dialog waits beneath the ad; with no loaded ad the dialog appears directly.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();
                }
                else {
                    // A wrong answer shows only the toast; the input is left as typed so the
                    // player can edit and check again.
                    toastSalah.show();
                }
                //selesai
            }
        });

    }

    /**
     * Requests a Google rewarded ad with the unit id from resources; it is called only from
     * onCreate in this activity.
     */
    private void loadReward() {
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
     * Google reward path: it mirrors the Facebook callback, reading the video clue from resources
     * and switching bvideo on and bantuan off before the dialog is shown.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        //popup
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        LayoutInflater inflatervideo = getLayoutInflater();
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog dialog = buildervideo.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.anime_video21));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        //selesai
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

    //listener UNITY
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity reports the finish of any placement here; the placement id s is not checked, so
         * any completed placement grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays return early, so only a fully watched ad reveals bvideo and
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime21.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            //popup
            AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime21.this);
            LayoutInflater inflatervideo = getLayoutInflater();
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            final AlertDialog dialog = buildervideo.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(getResources().getString(R.string.anime_video21));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The Unity callback can arrive while the activity is finishing; showing a dialog then
            // would fail because its window would have no valid host.
            if (!isFinishing()) {
                dialog.show();
            }
            //selesai
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
