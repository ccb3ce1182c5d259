/*
 * A quiz level screen where the player types a character's name and gets feedback. A correct
 * answer sets the "level" table row with id '71' to status "true" and shows a success dialog that
 * returns to AllLevelkarakter. The help button offers two kinds of hint. One is a rewarded video,
 * tried from Facebook Audience Network, then Unity Ads, then AdMob. When any of these reports a
 * finished reward, the video clue dialog opens, the clue button appears and the help button is
 * hidden. The other is a plain clue that opens straight away. onCreate loads the banners,
 * interstitials and rewarded ads, and onDestroy releases them.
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
 * Implements the AdMob RewardedVideoAdListener so that the activity itself receives the AdMob
 * rewarded callbacks registered in onCreate; only onRewarded does any work.
 */
public class Karakter70 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Passed to UnityAds.initialize in onCreate; false asks Unity Ads for live ads rather than
     * test ads.
     */
    private Boolean testMode = false;
    /**
     * Both context and activity alias this activity; UnityAds.show needs the Activity type, while
     * dialogs and toasts take the Context.
     */
    Context context = this;
    Activity activity = this;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Registered with UnityAds.initialize in onCreate and removed in onDestroy; of its callbacks,
     * only onUnityAdsFinish has any effect.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
                // Only a COMPLETED finish state reaches here, so only a fully watched Unity ad
                // reveals the video clue.
                Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // The dialog is rebuilt here because the reusable video dialog created in onCreate
                // is a local variable there and cannot be reached from this callback.
                final AlertDialog builderClue = new AlertDialog.Builder(context).create();
                LayoutInflater inflaterclue = getLayoutInflater();
                builderClue.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hclue = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderClue.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderClue.setCancelable(true);
                builderClue.setView(hclue);
                // Swapping the help button for the clue button lets the player reopen the video
                // clue later through the bvideo listener without watching another ad, for as long
                // as this activity instance lives.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nameClue = hclue.findViewById(R.id.nama_anime);
                TextView descClue = hclue.findViewById(R.id.nama_karakter);
                Button btnOk = hclue.findViewById(R.id.tutup);

                nameClue.setText(kunciBantuan);
                descClue.setText(videoBantuan);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderClue.dismiss();
                    }
                });

                // The finish callback can arrive after the activity has started finishing, and
                // showing a dialog then would attach it to a window that is going away, so it is
                // skipped in that case.
                if (!isFinishing()) {
                    builderClue.show();
                }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }


    /**
     * cek checks the answer, bvideo reopens the video clue, bbiasa reopens the plain clue and
     * bantuan opens the help dialog; bvideo and bbiasa are hidden in onCreate until earned.
     */
    Button cek, bvideo, bbiasa, bantuan;
    EditText jawaban;

    /**
     * Loaded from string resources in onCreate; kunciBantuan is the title of both clue dialogs,
     * videoBantuan the body of the video clue and biasaBantuan the body of the plain clue.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    //facebook ads
    private Context mContext = this;
    /**
     * Banner, interstitial and rewarded objects are held in fields so that onDestroy can release
     * them.
     */
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private UnityAdsListener unityAdsListener;

    /**
     * Each ad object is null-checked because it might not have been created, for example if
     * onCreate failed partway. Removing the Unity listener matters because UnityAds is driven
     * through static calls, so a listener left registered could still fire onUnityAdsFinish into
     * this destroyed activity.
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise each lookup returns
        // null.
        setContentView(R.layout.karakter70);

        //inisialisasi id view
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video70);
        biasaBantuan = getString(R.string.karakter_biasa70);
        kunciBantuan = getString(R.string.karakter_kunci70);

        // Mengubah kumpulan karakter menjadi huruf besar semua
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The listener is kept in a field rather than passed inline so that onDestroy can hand the
        // same instance to UnityAds.removeListener.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added into the LinearLayout with id unityBanner and loaded at
        // once; the AdMob banner further down uses a separate view.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        // Every interstitial callback is empty; the ad is shown only on a correct answer, and only
        // if it has finished loading by then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // When the Facebook rewarded video completes, onRewardedVideoCompleted below gives the
        // same clue reward as the Unity and AdMob paths.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // This builds the same clue dialog as the Unity and AdMob reward callbacks and
                // also swaps the help button for the clue button.
                final AlertDialog builderClue = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterclue = getLayoutInflater();
                builderClue.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hclue = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderClue.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderClue.setCancelable(true);
                builderClue.setView(hclue);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nameClue = hclue.findViewById(R.id.nama_anime);
                TextView descClue = hclue.findViewById(R.id.nama_karakter);
                Button btnOk = hclue.findViewById(R.id.tutup);

                nameClue.setText(kunciBantuan);
                descClue.setText(videoBantuan);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderClue.dismiss();
                    }
                });

                builderClue.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears after a rewarded video and bbiasa after
        // the plain clue is chosen in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // banner
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on, adView refers to the banner view declared in the layout, which is the view
        // that gets the ad request and that onDestroy destroys.
        adView = findViewById(R.id.baner);

        //adView
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest2);

        //reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // tombol clue video
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // tombol cluebiasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflaterBiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //set Dialog video bantuan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nameClue = hvideo.findViewById(R.id.nama_anime);
                TextView descClue = hvideo.findViewById(R.id.nama_karakter);
                Button btnOk = hvideo.findViewById(R.id.tutup);

                nameClue.setText(kunciBantuan);
                descClue.setText(videoBantuan);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });
        //set Dialog bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nameClue = hbiasa.findViewById(R.id.nama_anime);
                TextView descClue = hbiasa.findViewById(R.id.nama_karakter);
                Button btnOk = hbiasa.findViewById(R.id.tutup);

                nameClue.setText(kunciBantuan);
                descClue.setText(biasaBantuan);
                btnOk.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                // The help dialog is inflated anew on every click, so each opening gets fresh
                // button listeners bound to that dialog instance.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflaterHelp = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hhelp = layoutInflaterHelp.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hhelp);
                // The buttons are wired up after show(), but this all runs on the main thread
                // before any tap can be handled, so no click is lost.
                builder.show();

                Button vidBant = hhelp.findViewById(R.id.video_bantuan);
                Button beliJawaban = hhelp.findViewById(R.id.beli_jawaban);

                vidBant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback order: Facebook rewarded first, then the Unity "rewardedVideo"
                        // placement, then AdMob rewarded, otherwise a toast. The help dialog closes
                        // only when an ad is actually shown, so the user can try again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")) {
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
                // Reveals the bbiasa button and opens the plain clue at once, with no ad required,
                // then closes the help dialog.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nameClue = hbiasa.findViewById(R.id.nama_anime);
                        TextView descClue = hbiasa.findViewById(R.id.nama_karakter);
                        Button btnOk = hbiasa.findViewById(R.id.tutup);

                        nameClue.setText(kunciBantuan);
                        descClue.setText(biasaBantuan);
                        btnOk.setOnClickListener(new View.OnClickListener() {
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
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so leading or trailing spaces do not make an otherwise correct answer
                // fail. Empty input falls through to the wrong toast.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is prepared on every check but shown only for a correct
                // answer; it cannot be cancelled, so the player has to leave through the next
                // button.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP brings back an AllLevelkarakter instance already
                        // in the back stack and finishes the activities above it, including this
                        // one, rather than stacking a new list screen.
                        Intent i = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                //Dialog Salah
                final View jsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Custom-view toasts are used for the wrong and almost-right cases, so those
                // answers do not block the screen the way a dialog would.
                Toast toastSalah = new Toast(context);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(jsalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                //Dialog Hampir
                final View jhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast t = new Toast(context);
                t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                t.setView(jhampir);
                t.setDuration(Toast.LENGTH_SHORT);

                // The four accepted strings are two name orders times two spellings. equals is
                // case-sensitive, so matching the uppercase literals depends on the AllCaps filter
                // applied to jawaban in onCreate.
                if (jawab.equals("SANJOUNO HARUHIME") || jawab.equals("HARUHIME SANJOUNO") ||jawab.equals("SANJONO HARUHIME") || jawab.equals("HARUHIME SANJONO")) {
                    // Unlocks the next level. update only changes an existing row, so if no row
                    // has id '71' nothing is written and no error is raised. The id and nama
                    // columns are rewritten with the same value "71".
                    DBHelper dbHelper = new DBHelper(context);
                    //Membuka akses DB dalam mode tulis
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "71");
                    values.put("nama", "71");
                    values.put("status", "true");
                    db.update("level", values, "id='71'", null);
                    dbHelper.close();
                    
                    // The interstitial is shown only if it has loaded; the success dialog is shown
                    // in either case, so a missing ad never blocks moving on.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("HARUHIME") || jawab.equals("SANJOUNO") || jawab.equals("SANJONO")) {
                    t.show();
                } else {
                    toastSalah.show();
                }
            }
        });
    }
    /**
     * Requests the AdMob rewarded ad for the unit in reward_iklan; onCreate calls it once, and the
     * help dialog checks isLoaded before showing it.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The remaining AdMob rewarded callbacks do nothing; the reward is handled only in onRewarded.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }
    /**
     * Called by AdMob when the player earns the reward. It builds the same clue dialog as the
     * Facebook and Unity paths and swaps the help button for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //Saat dapat reward
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog builderClue = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterclue = getLayoutInflater();
        builderClue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hclue = inflaterclue.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderClue.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderClue.setCancelable(true);
        builderClue.setView(hclue);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nameClue = hclue.findViewById(R.id.nama_anime);
        TextView descClue = hclue.findViewById(R.id.nama_karakter);
        Button btnOk = hclue.findViewById(R.id.tutup);

        nameClue.setText(kunciBantuan);
        descClue.setText(videoBantuan);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderClue.dismiss();
            }
        });

        builderClue.show();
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

    @Override
    public void onRewardedVideoStarted() {
        //saat mulai screen me-load iklan video

    }
    @Override
    public void onRewardedVideoAdOpened() {
        //saat player menonton iklan videonya

    }
}
