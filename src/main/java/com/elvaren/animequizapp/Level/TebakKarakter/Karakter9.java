/*
 * Runs one level of a guess-the-character quiz: the player types a name, and a correct answer
 * marks the level row with id '10' as done in the local database, then shows a dialog leading back
 * to the level list. Hints come two ways: a plain clue picked from the help dialog, or a video
 * clue unlocked by a finished rewarded ad from Facebook, Unity or AdMob. Each reward callback
 * reveals the video-clue button and hides the help button. All ads are created and loaded in
 * onCreate and released in onDestroy, and every clue dialog reads its text from string resources.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.annotation.SuppressLint;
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
 * Acts as the AdMob rewarded-video listener itself, with onRewarded doing the work, while Facebook
 * and Unity events go to separate listener objects created in onCreate.
 */
public class Karakter9 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Clue strings read once in onCreate; only kunciBantuan and videoBantuan are used, by the
     * Facebook reward callback, while the other handlers read the same resources again.
     */
    String videoBantuan,biasaBantuan,kunciBantuan;
    /**
     * cek checks the answer and bantuan opens the help dialog; bvideo and bbiasa reopen an already
     * unlocked clue and stay hidden until their clue is unlocked.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Holds the activity so the Facebook listener callbacks, where this is the anonymous listener,
     * can still build toasts and dialogs on it.
     */
    private Context mContext = this;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can remove this same listener object from UnityAds.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Ads are released before super.onDestroy so they do not hold the destroyed activity. The
        // Facebook rewarded ad is also nulled.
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
        // The AdMob rewarded ad is a shared instance obtained with this activity, so destroy is
        // given the activity as well.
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
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before any ad is set up because the ad reward callbacks change the
        // visibility of bantuan and bvideo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter9);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // Answers are compared with exact, case-sensitive equality below. This filter upper-cases
        // typed letters so that lowercase input can still match. Leading and trailing spaces are
        // trimmed in the check, but a doubled space fails the match.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //UNITY ADS//
        listener = new UnityAdsListener();
        // Registers the listener here, so a finished Unity ad reaches onUnityAdsFinish below.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        //clue//
        videoBantuan = getString(R.string.karakter_video9);
        biasaBantuan = getString(R.string.karakter_biasa9);
        kunciBantuan = getString(R.string.karakter_kunci9);

        //FACEBOOK ADS
        AudienceNetworkAds.initialize(this);

        //Facebook Banner
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the layout container with id unityBanner; the AdMob
        // banner uses its own view.
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Inters
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is only used by the answer check, which
        // shows it if it has loaded by then.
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

        //Facebook Rewards
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; load errors are ignored, and when no ad is loaded
        // the help dialog falls back to the next network or a toast.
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
            public void onRewardedVideoCompleted() {
                // Builds a fresh clue dialog on each completed ad instead of reusing the one
                // prepared later in onCreate, because that one is still unbuilt when this listener
                // is set.
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                final androidx.appcompat.app.AlertDialog.Builder builder =
                        new androidx.appcompat.app.AlertDialog.Builder(mContext);
                final androidx.appcompat.app.AlertDialog dialog = builder.create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup)findViewById(R.id.video_root));

                //set background
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                //set layout content
                dialog.setView(hvideo);

                //bvideo //
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaanime.setText(kunciBantuan);
                namakarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                //bvideo //
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();


        // Both clue buttons start hidden: bvideo is revealed by a reward callback, bbiasa by the
        // plain-clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        //Admob//
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //Banner Ads
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now refers to the banner view from the layout, and that is the view that gets
        // loaded here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        //Banner Ads

        //Interstitial Ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest request = new AdRequest.Builder()
                .build();
        // Loaded now, but this AdMob interstitial is not shown anywhere in this activity; only the
        // Facebook one is shown after a correct answer.
        interstitialAd.loadAd(request);
        //Interstitial Ads

        //Reward Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity is the listener, so a completed AdMob reward arrives in onRewarded.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();
        //Reward Ads
        //Admob//
        androidx.appcompat.app.AlertDialog.Builder buildervideo =
                new androidx.appcompat.app.AlertDialog.Builder(this);
        // This video-clue dialog is built once and reused by every tap on bvideo; the reward
        // callbacks build their own copies.
        final androidx.appcompat.app.AlertDialog buildervideo2 = buildervideo.create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo2.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup)findViewById(R.id.video_root));

        //set background
        buildervideo2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo2.setCancelable(true);

        //set layout content
        buildervideo2.setView(hvideo);

        androidx.appcompat.app.AlertDialog.Builder builderbiasa = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // This plain-clue dialog is built once and shared by the bbiasa button and the help
        // dialog's plain choice; both set the same texts and show this same instance.
        final androidx.appcompat.app.AlertDialog builderbiasa2 = builderbiasa.create();

        final View hbiasa = layoutInflater.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup)findViewById(R.id.biasa_root));
        //set background
        builderbiasa2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa2.setCancelable(true);

        //set layout content
        builderbiasa2.setView(hbiasa);


        //bvideo //
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts are set again on each tap and the close listener is replaced each
                // time, so the dialog always shows the current resource strings.
                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci9));
                namakarakter.setText(getResources().getString(R.string.karakter_video9));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo2.dismiss();
                    }
                });
                //bvideo //
                buildervideo2.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Biasa//
                TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci9));
                namakarakter.setText(getResources().getString(R.string.karakter_biasa9));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa2.dismiss();
                    }
                });
                builderbiasa2.show();
            }
        });
        // A new help dialog is inflated on every tap, so its buttons and listeners are never
        // shared between taps.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Karakter9.this);
                LayoutInflater inflater = getLayoutInflater();
                final androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View bdialog = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup)findViewById(R.id.bantuan_root));

                //set background
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);

                //set layout content
                dialog.setView(bdialog);
                dialog.show();

                // These locals shadow the activity's bvideo and bbiasa fields and refer to the
                // buttons inside the help dialog, which is why the plain choice below names
                // Karakter9.this.bbiasa explicitly.
                Button bvideo = bdialog.findViewById(R.id.video_bantuan);
                Button bbiasa = bdialog.findViewById(R.id.beli_jawaban);
                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // Facebook is tried first, the Unity "rewardedVideo" placement second and
                       // AdMob third. The help dialog closes only when an ad is actually shown, so
                       // after the toast the user can still pick the plain clue.
                       if (facebookReward.isAdLoaded()){
                           facebookReward.show();
                           dialog.dismiss();
                       }else if (UnityAds.isReady("rewardedVideo")){
                           UnityAds.show(Karakter9.this,"rewardedVideo");
                           dialog.dismiss();
                       }else if (rewardedVideoAd.isLoaded()){
                           rewardedVideoAd.show();
                           dialog.dismiss();
                       }else {
                           Toast.makeText(Karakter9.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();}
                    }
                });
                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reveals the activity's plain-clue button so the clue can be reopened
                        // later; unlike the reward path, bantuan stays visible.
                        Karakter9.this.bbiasa.setVisibility(View.VISIBLE);
                        //Biasa//
                        TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaanime.setText(getResources().getString(R.string.karakter_kunci9));
                        namakarakter.setText(getResources().getString(R.string.karakter_biasa9));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa2.dismiss();
                            }
                        });
                        builderbiasa2.show();
                        // The help dialog is dismissed after the clue dialog is shown, so the user
                        // goes straight from one to the other.
                        dialog.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming removes leading and trailing spaces only; for example "  NARUTO  "
                // becomes "NARUTO" and is then treated as a partial answer.
                String jawab = jawaban.getText().toString().trim();

                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Karakter9.this);
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                final androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The result dialog is built on every check but only shown when the answer is
                // right.
                final View bdialog = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup)findViewById(R.id.benar_root));

                //set background
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of this dialog. It
                // closes the dialog and opens AllLevelkarakter afresh, finishing this activity.
                dialog.setCancelable(false);

                //set layout content
                dialog.setView(bdialog);

                //set layout gravity
                // Gravity is set on the window attributes before show, so it applies when the
                // dialog first appears.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;


                //Button dialogue
                Button bnext;
                bnext = (Button)bdialog.findViewById(R.id.next);
                bnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent pindah = new Intent(Karakter9.this, AllLevelkarakter.class);
                        // Dismissing before startActivity keeps the dialog from still being
                        // attached to this activity when it is cleared from the task.
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, it is
                        // brought forward and the activities above it, this one included, are
                        // removed.
                        pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pindah);
                    }
                });
                //Button dialogue



                LayoutInflater salah = getLayoutInflater();
                View salahLayout = salah.inflate(R.layout.dialog_salah,
                        (ViewGroup)findViewById(R.id.salah_root));

                // Both toasts are built on each check, although at most one of them is shown.
                final Toast toast = new Toast(Karakter9.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(salahLayout);
                toast.setDuration(Toast.LENGTH_SHORT);


                LayoutInflater hampir = getLayoutInflater();
                View hampirLayout = hampir.inflate(R.layout.dialog_hampir,
                        (ViewGroup)findViewById(R.id.hampir_root));

                final Toast toast2 = new Toast(Karakter9.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setView(hampirLayout);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Either name order is accepted. Because of the all-caps filter, typing "naruto
                // uzumaki" reaches here as "NARUTO UZUMAKI" and matches; "UZUMAKI" alone goes to
                // the partial branch; anything else gets the wrong-answer toast.
                if (jawab.equals("UZUMAKI NARUTO") || jawab.equals("NARUTO UZUMAKI")){
                    //Update level selesai//
                    DBHelper db = new DBHelper(Karakter9.this);
                    // The database is opened and closed within this click; nothing here keeps it
                    // open.
                    SQLiteDatabase database = db.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","10");
                    values.put("nama","10");
                    values.put("status","true");
                    // Sets status to "true" on the level row whose id is '10'. id and nama are
                    // written with the same value 10, and if no such row exists update changes
                    // nothing and the dialog is still shown.
                    database.update("level",values,"id='10'",null);
                    db.close();
                    //Update level selesai//
                    //tampilkan ads facebook inters jika ada//
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                    //tampilkan ads facebook inters jika ada//
                }else if (jawab.equals("UZUMAKI") || jawab.equals("NARUTO")){
                    // toast2 uses the dialog_hampir layout and is shown for either single name, so
                    // a partial answer never counts as done.
                    toast2.show();
                }else {
                    toast.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id. It is called once from
     * onCreate, and its result is picked up by isLoaded in the help dialog.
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


    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }
    /**
     * Called by AdMob when the user earns the reward. It builds the same video-clue dialog as the
     * Facebook path, reading the clue strings from resources, and also reveals bvideo and hides
     * bantuan.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        androidx.appcompat.app.AlertDialog.Builder buildervideo =
                new androidx.appcompat.app.AlertDialog.Builder(this);
        final androidx.appcompat.app.AlertDialog buildervideo2 = buildervideo.create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo2.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup)findViewById(R.id.video_root));

        //set background
        buildervideo2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo2.setCancelable(true);

        //set layout content
        buildervideo2.setView(hvideo);

        //bvideo //
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaanime.setText(getResources().getString(R.string.karakter_kunci9));
        namakarakter.setText(getResources().getString(R.string.karakter_video9));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo2.dismiss();
            }
        });
        //bvideo //
        buildervideo2.show();
    }

    /**
     * Left empty because the AdMob clue is unlocked in onRewarded, not when playback ends.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events. Only a completed ad is handled, by opening the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or failed ads return here, so only a fully watched ad unlocks the clue; the
            // placement id is not checked, so a finished ad on any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The toast shows even if the activity is finishing, but the dialog below is guarded.
            Toast.makeText(Karakter9.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            androidx.appcompat.app.AlertDialog.Builder buildervideo =
                    new androidx.appcompat.app.AlertDialog.Builder(Karakter9.this);
            final androidx.appcompat.app.AlertDialog buildervideo2 = buildervideo.create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo2.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup)findViewById(R.id.video_root));

            //set background
            buildervideo2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo2.setCancelable(true);

            //set layout content
            buildervideo2.setView(hvideo);

            //bvideo //
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaanime.setText(getResources().getString(R.string.karakter_kunci9));
            namakarakter.setText(getResources().getString(R.string.karakter_video9));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo2.dismiss();
                }
            });
            //bvideo //
            if (!isFinishing()) {
                buildervideo2.show();
            }
        }

        /**
         * Errors are ignored; when no Unity ad is ready, the help dialog moves on to AdMob or to
         * its toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
