/*
 * Runs one guess-the-anime quiz screen: the player types a title and taps check, and a correct
 * answer writes a status flag to the level1 table of DBHelper1's database. A success dialog then
 * leads back to the level list. A help dialog offers two clue routes: a rewarded video through
 * Facebook Audience Network, Unity Ads or AdMob, tried in that order, or an immediate plain clue.
 * Every rewarded path ends in the same step: a toast, a dialog with the video clue text, the video
 * clue button shown and the help button hidden. Banner and interstitial ads are requested during
 * onCreate.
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
 * Implements AdMob's RewardedVideoAdListener itself, so onRewarded and the empty callbacks below
 * receive events for rewardedVideoAd once onCreate registers this activity as its listener.
 */
public class Anime37 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bantuan opens the help dialog; bvideo and bbiasa reopen the video and plain clue dialogs and
     * stay hidden until the player earns or picks that clue.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate; videoBantuan is the text the Facebook
     * reward callback shows.
     */
    String biasaBantuan,videoBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize, so Unity runs with live rather than test ads.
     */
    private Boolean testMode = false;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    /**
     * Kept so the anonymous Facebook listeners can hand the activity to Toast and
     * AlertDialog.Builder, where this would mean the listener object.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Held in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;
    @Override
    protected void onDestroy() {
        // The Facebook banner, interstitial and rewarded ads and the AdMob rewarded video and
        // banner are destroyed here so they do not outlive the activity, and the Unity listener is
        // removed. The Facebook rewarded reference is also cleared.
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime37);
            cek = findViewById(R.id.cek_jawaban);
            bantuan = findViewById(R.id.help);
            bvideo  = findViewById(R.id.clue);
            jawaban = findViewById(R.id.edt_jawaban);
            // JAWABAN HURUF KECIL TETAP DETEKSI SAMA KAPITAL
            bbiasa = findViewById(R.id.clue_biasa);
            // Every entered character is turned to upper case as it reaches the field, which is
            // why the answer comparisons below list only upper-case strings.
            jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            //INIT UNITY ADS
            String myGameId = getResources().getString(R.string.gameId);
            unityAdsListener = new UnityAdsListener();
            // Registers unityAdsListener at startup; its onUnityAdsFinish is how a finished Unity
            // rewarded video turns into a clue.
            UnityAds.initialize(this, myGameId, unityAdsListener, testMode);
            // Read once here; bvideo, bbiasa and the AdMob and Unity reward callbacks fetch the
            // same resources again instead of using these fields.
            videoBantuan=getString(R.string.anime_video37);
            biasaBantuan=getString(R.string.anime_biasa37);
        // Audience Network is initialized before any Facebook ad object below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is placed in the container with id unityBanner, and its request
        // starts after it is attached.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so a load error is ignored and the interstitial is simply not
        // shown when isAdLoaded is still false at answer time.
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

        //reward
        facebookReward=new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; closing the video early or a load error leaves the
        // clue locked.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener =  new com.facebook.ads.RewardedVideoAdListener(){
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
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                //response penonton berupa ini

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo lets the player reopen the clue later, and hiding bantuan removes
                // the way into the help dialog, so no further video can be started until the
                // activity is created again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView judul      =hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        // loadAd only starts the fetch, so isAdLoaded in the help dialog turns true only after
        // this request finishes.
        facebookReward.loadAd();

        // Each onCreate hides both clue buttons; they appear only after a reward callback or the
        // plain-help choice.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //init ads
        MobileAds.initialize( this, getResources().getString(R.string.app_iklan));
        adView              = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        // The request loads the banner declared in the layout with id baner, which adView now
        // refers to; that is the view onDestroy destroys.
        adView.loadAd(request);

        //inter ads
        interstitialAd         = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interrequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interrequest);

        // reward video
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Built once and reused by every bvideo tap, so the same hvideo view and dialog are shown
        // again rather than inflated anew.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Likewise shared by bbiasa and the plain-help choice, both of which fill hbiasa's
        // nama_karakter text before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

            // Reachable only after a reward made bvideo visible; each tap resets the text and the
            // close handler on the shared view.
            bvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView judul      =hvideo.findViewById(R.id.nama_anime);
                    final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = hvideo.findViewById(R.id.tutup);
                    namaKarakter.setText(getResources().getString(R.string.anime_video37));
                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildervideo.dismiss();
                        }
                    });
                    buildervideo.show();
                }
            });

            // Visible only after the player picked the plain clue; each tap re-shows the same
            // shared dialog.
            bbiasa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView judul      =hbiasa.findViewById(R.id.nama_anime);
                    final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                    Button tutup = hbiasa.findViewById(R.id.tutup);
                    namaKarakter.setText(getResources().getString(R.string.anime_biasa37));
                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builderbiasa.dismiss();
                        }
                    });
                    builderbiasa.show();
                }
            });


            //pertolongan
            bantuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh help dialog is built per tap, and builder is captured by both choice
                    // buttons so either one can close it.
                    final AlertDialog builder = new AlertDialog.Builder(Anime37.this).create();
                    LayoutInflater inflater = getLayoutInflater();
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View hbantuan = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                    builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    builder.setCancelable(true);
                    builder.setView(hbantuan);
                    builder.show();

                    //pengenalan button
                    Button videohelp = hbantuan.findViewById(R.id.video_bantuan);
                    Button biasahelp = hbantuan.findViewById(R.id.beli_jawaban);
                    videohelp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                            // placement second and AdMob's third. The help dialog closes only when
                            // one of them actually starts, so the user can retry after the toast.
                            if (facebookReward.isAdLoaded()) {
                                facebookReward.show();
                                builder.dismiss();
                            } else if (UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Anime37.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime37.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Plain clue path with no ad involved: bbiasa is revealed for later taps, the
                    // clue dialog opens and the help dialog closes, while bantuan stays visible.
                    biasahelp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bbiasa.setVisibility(View.VISIBLE);
                            TextView judul      =hbiasa.findViewById(R.id.nama_anime);
                            final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                            Button tutup = hbiasa.findViewById(R.id.tutup);
                            namaKarakter.setText(getResources().getString(R.string.anime_biasa37));
                            tutup.setOnClickListener(new View.OnClickListener() {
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

        //cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim drops leading and trailing spaces, so "  MAGIC OF STELLA " becomes "MAGIC
                // OF STELLA" and matches.
                String jawab =jawaban.getText().toString().trim();

                // Built on every check tap, whether the answer turns out right or wrong; only a
                // correct answer shows it.
                final AlertDialog builder = new AlertDialog.Builder(Anime37.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService( LAYOUT_INFLATER_SERVICE );
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hdialog = inflater.inflate(R.layout.dialog_benar,  findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it and the next button is
                // the only way on.
                builder.setCancelable(false);
                builder.setView(hdialog);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = hdialog.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // This closes the dialog and reopens the level list, finishing this screen.
                        Intent intent = new Intent(Anime37.this, AllLevelanime.class);
                        builder.dismiss();
                        // With CLEAR_TOP, an AllLevelanime already in the task has every activity
                        // above it removed; if none is in the task, a new one is simply started.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                LayoutInflater inflaterfalse = getLayoutInflater();
                View layout2 = inflaterfalse.inflate(R.layout.dialog_salah, findViewById( R.id.salah_root) );
                // Custom-view toast shown for a wrong answer, centered vertically.
                Toast toast2 = new Toast(Anime37.this);
                toast2.setGravity( Gravity.CENTER_VERTICAL, 0, 0 );
                toast2.setView(layout2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                View layout3 = inflaterhampir.inflate(R.layout.dialog_hampir, findViewById( R.id.hampir_root) );
                Toast toast3 = new Toast(Anime37.this);
                toast3.setGravity( Gravity.CENTER_VERTICAL, 0, 0 );
                toast3.setView(layout3);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive after surrounding spaces are trimmed, so the
                // third string, the first with a single trailing space, can never match. Extra
                // inner spacing, and an empty field, falls through to the "wrong" toast.
                if (jawab.equals("STELLA NO MAHOU") || jawab.equals("MAGIC OF STELLA") || jawab.equals("STELLA NO MAHOU ")){
                    // The writable database is opened only for a correct answer, and the helper is
                    // closed right after the single update.
                    DBHelper1  databaseHelper = new DBHelper1(Anime37.this);
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    ContentValues value = new ContentValues();
                    value.put("id","38");
                    value.put("nama","38");
                    value.put("status","true");
                    // Sets id, nama and status on the row whose id is '38'; if no such row exists,
                    // update changes zero rows and nothing is inserted.
                    db.update("level1",value,"id='38'",null);
                    databaseHelper.close();
                    // The Facebook interstitial appears only if its load has finished; otherwise
                    // the success dialog shows alone.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                    
                } else {
                    // The field keeps its text after a wrong answer, so the player can edit it and
                    // check again.
                    toast2.show();
                }
            }
        });
    }

    /**
     * Requests one AdMob rewarded video with the reward_iklan unit; onCreate is its only caller.
     */
    private void loadReward(){

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback repeats the Facebook and Unity reward steps, building a new dialog
     * each time.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime37.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        //response penonton berupa ini

        final AlertDialog buildervideo = new AlertDialog.Builder(Anime37.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView judul      =hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.anime_video37));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * Empty like the other AdMob callbacks, so a failed load only means isLoaded stays false when
     * the help dialog checks it.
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner class so it can reach the activity's buttons, resources and isFinishing; one
     * instance is registered at startup.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String zoneId) {
        }
        @Override
        public void onUnityAdsStart(String zoneId) {

        }
        /**
         * zoneId is not checked, so a completed video on any placement grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // A skipped or failed video returns here with no toast and no clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime37.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            //response penonton berupa ini

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime37.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView judul = hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.anime_video37));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has begun finishing, when showing
            // a dialog would fail, so only the dialog is skipped; the button changes above still
            // run.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

}
