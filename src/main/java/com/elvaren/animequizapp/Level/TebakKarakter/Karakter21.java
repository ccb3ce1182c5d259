/*
 * Runs one quiz question: the player types an answer into an all-caps field, and the check button
 * compares it against a fixed set of accepted spellings. A match marks row 22 of the level table
 * with status true, then shows a success dialog that cannot be cancelled and whose button returns
 * to AllLevelkarakter. Near misses and wrong answers get different custom toasts. Help comes
 * either from a rewarded video, tried on Audience Network, then Unity Ads, then AdMob, whose
 * reward reveals bvideo and hides bantuan, or from the beli button, which reveals bbiasa.
 * onDestroy releases the ad objects and the Unity listener that onCreate creates.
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

/**
 * Screen for character quiz level 21. The player types a name, and a correct answer unlocks level
 * 22 in the "level" table. Hints come from a rewarded video (Audience Network first, then Unity
 * Ads, then AdMob) or from the "beli" button.
 */
public class Karakter21 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa start hidden in
     * onCreate: a completed rewarded video shows bvideo, and the beli button shows bbiasa.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Read once in onCreate. The Facebook reward callback fills its clue dialog from kunciBantuan
     * and videoBantuan, while the other dialogs read the same resources again directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize; with false, Unity serves live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself, so code inside the Facebook listeners, where this means the
     * listener, still has the activity as context for ads, toasts and dialogs.
     */
    private Context mContext = this; // For Facebook

    // Facebook Audience Network Ads
    private AdView adFacebook; // Banner
    private InterstitialAd facebookInters;
    /**
     * Loaded once in onCreate and tried first when the player asks for a video hint.
     */
    private RewardedVideoAd facebookReward;

    // Google AdMob
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * The AdMob rewarded instance; this activity is its listener, so a reward from it arrives in
     * onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept in a field so that onDestroy can pass the same object to UnityAds.removeListener.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Each ad object is destroyed only if it is non-null, so onDestroy still runs if onCreate
     * stopped before creating some of them. The Unity listener is removed so that UnityAds stops
     * calling into this activity once it is gone.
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
        setContentView(R.layout.karakter21);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // setFilters replaces any filters the layout gave this field with the single uppercase
        // filter, so jawab reaches the comparison already in capitals.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Unity Ads
        unityAdsListener = new UnityAdsListener();
        // Registers unityAdsListener at initialisation; its onUnityAdsFinish is the only way a
        // Unity video turns into a clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video21);
        biasaBantuan = getString(R.string.karakter_biasa21);
        kunciBantuan = getString(R.string.karakter_kunci21);

        // Facebook Audience Network
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Every callback is empty. The interstitial is shown only after a correct answer, and only
        // if isAdLoaded reports that loading has finished by then.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(interstitialAdListener);

        // Loaded once per onCreate; the correct-answer branch checks isAdLoaded before showing it.
        facebookInters.loadAd();

        // This loads once per onCreate and is not reloaded after being shown, so a second video in
        // the same session depends on Unity or AdMob.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted does anything. It builds a new clue dialog on each
        // completion instead of reusing buildervideo, which is created later in onCreate.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - Popup dialog Clue Video
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                View hvideo;
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                // A transparent decor background lets only the inflated layout's own background
                // show around the dialog.
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);

                // After a watched video, bvideo reopens the clue without another ad and bantuan
                // can no longer be tapped. This lasts only for this activity instance, because
                // onCreate hides bvideo again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView jawabanAnime, jawabanKarakter;
                Button tutup;
                jawabanAnime = hvideo.findViewById(R.id.nama_anime);
                jawabanKarakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);
                // These are the same texts that the bvideo listener reads from resources, so both
                // dialogs show the same clue.
                jawabanAnime.setText(kunciBantuan);
                jawabanKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                builder.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video Ad Closed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded Video Ad Error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video Ad Impression - Ad Started callback
            }
        };

        // The listener is attached before loadAd, so the completion callback is in place before
        // any video can play.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //Jadiin Gone
        bvideo.setVisibility(View.GONE);
        // bbiasa stays hidden until the beli button in the help dialog reveals it.
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId((getResources().getString(R.string.banner_iklan)));
        // From here adView refers to the banner declared in the layout with id baner. That view is
        // the one loaded below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest cadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(cadRequest);

        // The listener is set before loadReward so that load and reward callbacks reach this
        // activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused on every bvideo tap. Its view is set here, so a tap only refreshes
        // the texts and shows the dialog.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();//dialog video
        final View hvideo;
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the beli button; both write into the same hbiasa view
        // and show this same dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa;
        hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);

        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reads the clue strings from resources on each tap, so the dialog always matches the
        // level-21 resources.
        bvideo.setOnClickListener(new View.OnClickListener() {//NYALAIN Video
            @Override
            public void onClick(View view) {
                TextView jawabanAnime, jawabanKarakter;
                Button tutup;
                jawabanAnime = hvideo.findViewById(R.id.nama_anime);
                jawabanKarakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);
                jawabanAnime.setText(getResources().getString(R.string.karakter_kunci21));
                jawabanKarakter.setText(getResources().getString(R.string.karakter_video21));
                // Setting tutup's listener on each tap replaces the previous one, and it always
                // dismisses the same buildervideo.
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Works like the bvideo listener, but with the plain clue text and the shared builderbiasa
        // dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {//NYALAIN BIASA
            @Override
            public void onClick(View view) {
                TextView jawabanAnime, jawabanKarakter;
                Button tutup;
                jawabanAnime = hbiasa.findViewById(R.id.nama_anime);
                jawabanKarakter = hbiasa.findViewById(R.id.nama_karakter);
                tutup = hbiasa.findViewById(R.id.tutup);
                jawabanAnime.setText(getResources().getString(R.string.karakter_kunci21));
                jawabanKarakter.setText(getResources().getString(R.string.karakter_biasa21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {//NYALAIN beli bantuan dialog
            @Override
            public void onClick(View view) {

                // This local dialog shadows the bantuan button field. Every bantuan inside this
                // listener, including the dismiss calls, means the dialog and not the button.
                final AlertDialog bantuan = new AlertDialog.Builder(Karakter21.this).create();
                LayoutInflater inflaterbeli = getLayoutInflater();
                View hbeli;
                bantuan.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hbeli = inflaterbeli.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));

                bantuan.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                bantuan.setCancelable(true);
                bantuan.setView(hbeli);
                bantuan.show();

                Button videobantuan, beli;
                videobantuan = hbeli.findViewById(R.id.video_bantuan);
                beli = hbeli.findViewById(R.id.beli_jawaban);

                // Tries one network at a time. For example, if Facebook has not loaded but Unity's
                // rewardedVideo placement is ready, Unity plays and the help dialog closes. The
                // clue then appears only if Unity reports COMPLETED.
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Load Rewarded Ad
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            bantuan.dismiss();
                        } else {
                            // Load Unity Ads
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show((Karakter21.this), "rewardedVideo");
                                bantuan.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                // The AdMob video is the last choice; its reward arrives in this
                                // activity's onRewarded.
                                rewardedVideoAd.show();
                                bantuan.dismiss();
                            } else {
                                // No network was ready, so the help dialog stays open and the
                                // player can tap again once an ad has loaded.
                                Toast.makeText(Karakter21.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Reveals bbiasa, shows the plain clue at once and closes the help dialog. Unlike
                // the video path, it leaves the bantuan button visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Kunci Jawaban
                        //Ubah status biasa udah dibeli
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView jawabanAnime, jawabanKarakter;
                        Button tutup;
                        jawabanAnime = hbiasa.findViewById(R.id.nama_anime);
                        jawabanKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        tutup = hbiasa.findViewById(R.id.tutup);
                        jawabanAnime.setText(getResources().getString(R.string.karakter_kunci21));
                        jawabanKarakter.setText(getResources().getString(R.string.karakter_biasa21));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        bantuan.dismiss();
                    }
                });
            }
        });

        // Builds the success dialog and both toasts on every tap, before it knows which of them
        // will be needed.
        cek.setOnClickListener(new View.OnClickListener() {//NYALAIN TEMBAK JAWABAN
            @Override
            public void onClick(View view) {
                // trim removes only surrounding whitespace. Inner spaces must match exactly, so
                // EMILIA CROSSFORD typed with two spaces in the middle counts as wrong, and empty
                // input matches neither list and gets the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter21.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View h;
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                h = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the only way out is the next button.
                // That button closes it and opens AllLevelkarakter afresh, finishing this activity.
                builder.setCancelable(false);
                builder.setView(h);
                // Keeps the success dialog centred on screen whatever the theme's default dialog
                // gravity is.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next;
                next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(Karakter21.this, AllLevelkarakter.class);
                        // Dismissed before the new activity starts, so the dialog is not left
                        // attached to this activity's window while it is being cleared.
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Custom toast for a plain wrong answer, centred vertically.
                View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter21.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(s);
                toast.setDuration(Toast.LENGTH_SHORT);

                // Custom toast for a near miss, shown when the input is one accepted part of the
                // name on its own.
                View sh = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast shampir = new Toast(Karakter21.this);
                shampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                shampir.setView(sh);
                shampir.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive after trimming surrounding spaces. Every
                // accepted spelling must stay uppercase, because the AllCaps filter on jawaban
                // uppercases what is typed.
                if (jawab.equals("EMILIA GUDENBURG") || jawab.equals("EMILIA HERMIT") || jawab.equals("EMILE CROSSFODE") || jawab.equals("EMILIA CROSSFODE") || jawab.equals("EMILE CROSSFORD") || jawab.equals("EMILIA CROSSFORD")) {

                    // update changes only rows whose id is '22'. It does not insert a row, so the
                    // unlock depends on that row already being in the level table.
                    DBHelper mydb = new DBHelper(Karakter21.this);

                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","22");
                    cv.put("nama","22");
                    cv.put("status","true");
                    db.update("level",cv,"id='22'",null);
                    // Closes the helper and its database before any dialog or ad is shown.
                    mydb.close();
                    // The interstitial opens over this screen, so the success dialog shown next is
                    // what the player sees after closing the ad.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                } else {
                    // Only whole-string equality counts here. EMILIA alone gets the near-miss
                    // toast, but EMILIA X gets the plain wrong-answer toast.
                    if (jawab.equals("EMILIA") || jawab.equals("EMILE") || jawab.equals("CROSSFODE") || jawab.equals("CROSSFORD")) {
                        shampir.show();
                    } else {
                        toast.show();
                    }
                }
            }
        });
    }
    /**
     * Called only from onCreate. It requests one AdMob rewarded video with the reward_iklan unit
     * id, and nothing here loads another after it is shown.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Empty. The help dialog polls rewardedVideoAd.isLoaded at tap time instead of waiting for
     * this callback.
     */
    @Override//video bantuan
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
     * AdMob's reward path: it does the same as the Facebook completion callback, building a new
     * clue dialog, showing bvideo and hiding bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();//dialog video
        final View hvideo;
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Same visibility swap as the other reward paths, so a later hint goes through bvideo
        // without another ad.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView jawabanAnime, jawabanKarakter;
        Button tutup;
        jawabanAnime = hvideo.findViewById(R.id.nama_anime);
        jawabanKarakter = hvideo.findViewById(R.id.nama_karakter);
        tutup = hvideo.findViewById(R.id.tutup);
        jawabanAnime.setText(getResources().getString(R.string.karakter_kunci21));
        jawabanKarakter.setText(getResources().getString(R.string.karakter_video21));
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

    /**
     * A failed AdMob load is ignored. If no other network is ready, the help dialog falls back to
     * its unavailable toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    // Unity Ads Listener
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * An inner, non-static class, so its callbacks can reach the activity's views,
         * getLayoutInflater and isFinishing.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Acts only when finishState is COMPLETED. It reveals bvideo, hides bantuan and shows the
         * video clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any state other than COMPLETED, such as a skipped or failed video, returns with no
            // clue and no change to the buttons.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
                Toast.makeText(Karakter21.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(Karakter21.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();//dialog video
                final View hvideo;
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView jawabanAnime, jawabanKarakter;
                Button tutup;
                jawabanAnime = hvideo.findViewById(R.id.nama_anime);
                jawabanKarakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);
                jawabanAnime.setText(getResources().getString(R.string.karakter_kunci21));
                jawabanKarakter.setText(getResources().getString(R.string.karakter_video21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                // Unity can report the finish after the activity has started finishing, and
                // showing a dialog on a finishing activity can throw, so the dialog is shown only
                // while the activity is still active.
                if( !isFinishing()) {
                    buildervideo.show();
                }

        }

        /**
         * Unity errors are ignored. The help button's isReady check decides whether Unity is
         * offered at all.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
