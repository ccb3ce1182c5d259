/*
 * Runs one quiz level in which the player types an anime title and checks it against a fixed set
 * of accepted answers. A correct answer sets status to true for the row with id 3 in the level1
 * table, shows a Facebook interstitial if one is loaded, and then opens a dialog that leads back
 * to the level list. The help button offers two paths. One is a rewarded video tried on Facebook,
 * then Unity, then AdMob; the other is a plain clue with no ad. Completing a video on any of the
 * three networks shows the video clue, reveals a button to reopen it and hides the help button.
 * The views and ad objects are fields created in onCreate and shared by the listeners, and the ad
 * objects are released in onDestroy.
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
 * The activity is itself the AdMob rewarded listener, registered in onCreate, so AdMob rewards
 * arrive in onRewarded below.
 */
public class Anime2 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa are hidden in onCreate and only become visible after the player earns the
     * matching clue; from then on they reopen that clue's dialog.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private View bannerView;
    /**
     * Fully qualified names tell these AdMob classes apart from the Facebook classes imported
     * under the same simple names.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity so the anonymous Facebook listener below can build toasts and dialogs,
     * where a bare this would mean the listener.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can unregister exactly the listener that was registered with
     * Unity.
     */
    private IUnityAdsListener unityAdsListener;


    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are destroyed and the Unity listener is removed here
        // to release them when the screen closes. The Facebook rewarded reference is also cleared.
        if (adFacebook != null){
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.anime2);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps turns letters uppercase as they are typed, so the uppercase literals in the
        // answer check match whatever case the player uses.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener given here is the one whose onUnityAdsFinish grants the video clue for the
        // rewardedVideo placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        // The Audience Network SDK is initialized before the Facebook banner, interstitial and
        // rewarded objects are created and loaded.
        AudienceNetworkAds.initialize(this);

//        Facebook ads Start
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = (LinearLayout)findViewById(R.id.unityBanner);
        // The Facebook banner is added to the container with id unityBanner, separate from the
        // AdMob banner view with id baner.
        adContainer1.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so this interstitial is loaded once here and only shown from
        // the answer check after a correct answer.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Builds a new clue dialog on each completion, sets the hint text from anime_video2,
            // and swaps the help button for the clue button. onRewarded and onUnityAdsFinish
            // repeat the same steps, so any change to the clue must be made in all three.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog uivideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                uivideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                uivideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                uivideo.setCancelable(true);
                uivideo.setView(hvideo);

                // Making bvideo visible lets the player reopen the clue later through the reusable
                // ui1 dialog. Hiding bantuan stops a second help request on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView hintanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupbut = (Button) hvideo.findViewById(R.id.tutup);

                // Only the hint view gets text; the nama_anime view keeps whatever its layout
                // holds.
                hintanime.setText(getResources().getString(R.string.anime_video2));

                tutupbut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uivideo.dismiss();
                    }
                });

                uivideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
//        Facebook ads End


        //Menyembunyikan Button
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Penerapan Banner Ads Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the banner declared in the layout under baner. That layout
        // view is the one loaded just below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest requestA = new AdRequest.Builder().build();
        adView.loadAd(requestA);

        //Penerapan Interstitial Ads Admob
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestB = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestB);

        //Penerapan Video Reward Ads Admob
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Deklarasi Dialog Video
        final AlertDialog ui1 = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        ui1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        ui1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ui1.setCancelable(true);
        ui1.setView(hvideo);

        //Deklarasi Dialog Bantuan Biasa
        final AlertDialog ui2 = new AlertDialog.Builder(this).create();
        LayoutInflater inflater1 = getLayoutInflater();
        final View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        ui2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ui2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ui2.setCancelable(true);
        ui2.setView(hbiasa);

        //Memanggil dialog video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView hintanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupbut = (Button) hvideo.findViewById(R.id.tutup);

                hintanime.setText(getResources().getString(R.string.anime_video2));

                tutupbut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ui1.dismiss();
                    }
                });

                ui1.show();
            }
        });

        //Memanggil dialog bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView hintanime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutupbut = (Button) hbiasa.findViewById(R.id.tutup);

                hintanime.setText(getResources().getString(R.string.anime_biasa2));

                tutupbut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ui2.dismiss();
                    }
                });

                ui2.show();
            }
        });

        //Memanggil bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog ui = new AlertDialog.Builder(Anime2.this).create();
                LayoutInflater inflater = getLayoutInflater();
                ui.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                ui.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                ui.setCancelable(true);
                ui.setView(h);
                ui.show();

                //Deklarasi Button Video Bantuan;
                Button video = (Button) h.findViewById(R.id.video_bantuan);

                // Deklarasi button biasa bantuan
                Button biasa = (Button) h.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity placement, then AdMob. The help
                        // dialog closes only when an ad is actually shown; otherwise it stays open
                        // and a toast asks the player to retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            ui.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime2.this, "rewardedVideo");
                            ui.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            ui.dismiss();
                        } else {
                            Toast.makeText(Anime2.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain clue needs no ad. It reveals bbiasa and shows ui2, but unlike the
                // video path it leaves the help button visible.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView hintanime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupbut = (Button) hbiasa.findViewById(R.id.tutup);

                        hintanime.setText(getResources().getString(R.string.anime_biasa2));

                        tutupbut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ui2.dismiss();
                            }
                        });

                        ui2.show();
                        // ui2 is shown before the help dialog closes, so the clue replaces it on
                        // screen without a gap.
                        ui.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before comparison.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it after a correct answer.
                final AlertDialog ui = new AlertDialog.Builder(Anime2.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                ui.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                ui.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                ui.setCancelable(false);
                ui.setView(h);
                WindowManager.LayoutParams wmlp = ui.getWindow().getAttributes();
                // Combining CENTER_HORIZONTAL with CENTER places the success dialog in the middle
                // of the screen both ways.
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // finish() is not called here, but CLEAR_TOP finishes this activity and the
                        // old level list, which is made afresh.
                        Intent to = new Intent(Anime2.this, AllLevelanime.class);
                        ui.dismiss();
                        to.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(to);
                    }
                });

                // Wrong answers get a custom-view toast centred vertically, built anew on every
                // check.
                View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime2.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(s);
                salah.setDuration(Toast.LENGTH_SHORT);

                View hm = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime2.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hm);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The typed text must match one of these three uppercase titles exactly. The
                // AllCaps filter handles letter case and surrounding spaces are trimmed, but
                // doubled spaces make the answer count as wrong.
                if (jawab.equals("CLASSROOM OF ELITE") || jawab.equals("CLASSROOM OF THE ELITE") || jawab.equals("CLASSROOM ELITE")) {
                    // Typing "classroom of the elite " becomes "CLASSROOM OF THE ELITE" through
                    // AllCaps and trim, matches the second literal, and reaches this write. The
                    // update only changes an existing row whose id is '3'; if no such row exists,
                    // SQLite changes nothing and nothing is inserted.
                    SQLiteDatabase db = new DBHelper1(Anime2.this).getWritableDatabase();
                    ContentValues updateval = new ContentValues();
                    // All three values are stored as strings, and id is rewritten to the same
                    // value the where clause selects, so the row keeps its key.
                    updateval.put("id", "3");
                    updateval.put("nama", "3");
                    updateval.put("status", "true");

                    db.update("level1", updateval, "id='3'", null);
                    // The database is closed straight after the single update, so each correct
                    // answer opens and closes its own connection.
                    db.close();

                    // The interstitial is shown only if it has finished loading; the success
                    // dialog opens in every case and sits beneath the ad until the ad is closed.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    ui.show();
                } else {
                    salah.show();
                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; the video button checks isLoaded
     * before showing it.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob calls this when the player earns the reward, and it repeats the clue steps used by the
     * Facebook and Unity completion handlers.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //Peringatan jika berhasil
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();


        final AlertDialog uivideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        uivideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        uivideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        uivideo.setCancelable(true);
        uivideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView hintanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutupbut = (Button) hvideo.findViewById(R.id.tutup);

        hintanime.setText(getResources().getString(R.string.anime_video2));

        tutupbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uivideo.dismiss();
            }
        });

        uivideo.show();
    }

    /**
     * The remaining AdMob callbacks are required by the interface and do nothing; only onRewarded
     * changes state.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events. Only a completed ad has an effect, and it grants the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED returns here, so a skipped or errored Unity ad
            // grants no clue and leaves the help button visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime2.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog uivideo = new AlertDialog.Builder(Anime2.this).create();
            LayoutInflater inflater = getLayoutInflater();
            uivideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            uivideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            uivideo.setCancelable(true);
            uivideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView hintanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutupbut = (Button) hvideo.findViewById(R.id.tutup);

            hintanime.setText(getResources().getString(R.string.anime_video2));

            tutupbut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uivideo.dismiss();
                }
            });

            // The button changes above still apply, but the dialog is not shown if the activity is
            // already finishing, since a dialog cannot be attached to a closing window.
            if (!isFinishing()) {
                uivideo.show();
            }
        }

        /**
         * Unity errors are ignored; the video button simply finds no ready placement and falls
         * through to the next network.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
