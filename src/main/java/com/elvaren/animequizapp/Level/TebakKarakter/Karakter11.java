/*
 * Runs one level of a character-guessing quiz. The player types a name, and the check button
 * compares it with fixed answers; on a match it marks the level row with id 12 as true in SQLite.
 * A help dialog offers two choices: watch a rewarded video, or take the plain clue at once. Each
 * of the three ad networks' reward callbacks reveals the video-clue button and hides the help
 * button, so the earned clue stays reachable. Clue texts come from string resources. Banner,
 * interstitial and rewarded ads from three networks are created in onCreate and released in
 * onDestroy.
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
 * Implements the AdMob RewardedVideoAdListener so that AdMob's rewarded callbacks land on this
 * activity itself; onCreate registers it with setRewardedVideoAdListener(this).
 */
public class Karakter11 extends AppCompatActivity implements RewardedVideoAdListener{
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed as the test flag to UnityAds.initialize; with false, Unity serves live placements
     * rather than test ones.
     */
    private Boolean testMode = false;
    /**
     * Set at field initialisation to the activity itself; the Facebook ad constructors, the
     * Facebook reward toast and its dialog use it as their context.
     */
    private Context mContext = Karakter11.this;
    /**
     * Held in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private IUnityAdsListener unityAdsListener;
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
        if (adView != null) {
            adView.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        // The superclass is called last, after all ad objects are released.
        super.onDestroy();
    }

    /**
     * Clue texts read once in onCreate. Only the Facebook reward dialog uses these fields; the
     * other handlers read the same resources again with getString.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter11);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps uppercases typed text, which is why the answer check compares against uppercase
        // literals with case-sensitive equals.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Unity completions are delivered to unityAdsListener, whose onUnityAdsFinish grants the
        // video clue.
        UnityAds.initialize(Karakter11.this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video11);
        biasaBantuan = getString(R.string.karakter_biasa11);
        kunciBantuan = getString(R.string.karakter_kunci11);

        //facebookaudience
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the container with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout adFacebookContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adFacebookContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded now but shown only after a correct answer, and only if loading has finished by
        // then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener facebookInterslistener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        facebookInters.setAdListener(facebookInterslistener);
        facebookInters.loadAd();

        // The Facebook rewarded video grants the clue through onRewardedVideoCompleted below; the
        // other callbacks do nothing.
        facebookReward= new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardListenerFacebookAudience = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // Builds a fresh dialog on each completion. The title shows the key text and the
                // body shows the video clue, both taken from the fields loaded earlier.
                final AlertDialog builderbiasa = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflaterbiasa = getLayoutInflater();
                builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderbiasa.setCancelable(true);
                builderbiasa.setView(hbiasa);
                // Showing bvideo lets the player reopen the video clue later, and hiding bantuan
                // removes the way to request another reward.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                judul.setText(kunciBantuan);
                anime.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View closed
            }
        };
        facebookReward.setAdListener(rewardListenerFacebookAudience);
        facebookReward.loadAd();

        //sembunyikan tombol bantuan
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        ///////////////////////////////ADMOB///////////////////////////
        //iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //baner
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstisial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adinter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adinter);

        //rewarded video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //siapkan dialog clue video dan clue biasa
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //tampilkan clue vidio jika di klik clue(video)
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                judul.setText(getResources().getString(R.string.karakter_kunci11));
                anime.setText(getResources().getString(R.string.karakter_video11));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //tampilkan clue biasa jika di klik clue(biasa)
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                judul.setText(getResources().getString(R.string.karakter_kunci11));
                anime.setText(getResources().getString(R.string.karakter_biasa11));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        //diklik tombol bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tampilkan dialog bantuan
                final AlertDialog builder = new AlertDialog.Builder(Karakter11.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View hi = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hi);

                builder.show();
                // The buttons are found on the inflated view hi itself, so looking them up after
                // show() works the same as before it.
                Button video_b = (Button) hi.findViewById(R.id.video_bantuan);
                Button jawaban_b = (Button) hi.findViewById(R.id.beli_jawaban);


                //diklik tombol video pada dialog bantuan
                video_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // the AdMob rewarded video. The help dialog closes only when an ad is
                        // actually shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter11.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else{
                            Toast.makeText(Karakter11.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                //diklik tombol button beli pada dialog bantuan
                jawaban_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        judul.setText(getResources().getString(R.string.karakter_kunci11));
                        anime.setText(getResources().getString(R.string.karakter_biasa11));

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


        //diklik cek jawaban pada activity soal
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a leading or trailing space does not make a correct
                // name fall through to the wrong-answer toast.
                String answer = jawaban.getText().toString().trim();

                //dialog benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter11.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View hi = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hi);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                //apabila di klik next dialog benar nantinya akan ke menu pilih level
                Button next = (Button) hi.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Next closes the dialog and opens the level list afresh; CLEAR_TOP
                        // finishes this activity and the old list.
                        Intent kembalike = new Intent(Karakter11.this, AllLevelkarakter.class);
                        builder.dismiss();
                        kembalike.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(kembalike);
                    }
                });

                //dialog salah ditampul jika jawaban salah
                LayoutInflater salah = getLayoutInflater();
                View root = salah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter11.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast.setView(root);
                toast.setDuration(Toast.LENGTH_SHORT);

                //dialog hampir ditampilkan jika jawaban ada sedikit yang salah
                LayoutInflater hampirclue = getLayoutInflater();
                View roothampir = hampirclue.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast_hampir = new Toast(Karakter11.this);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast_hampir.setView(roothampir);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);

                //jika jawaban sesuai dengan kunci jawaban
                if (answer.equals("NATSUKI SUBARU") || answer.equals("SUBARU NATSUKI")) {
                    //update level ke database
                    DBHelper dbHelper = new DBHelper(Karakter11.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "12");
                    values.put("nama", "12");
                    values.put("status", "true");
                    db.update("level", values, "id='12'", null);
                    // Closing the helper right after the single update releases the database
                    // before the dialogs appear.
                    dbHelper.close();
                    // If the Facebook interstitial has not loaded yet, it is skipped silently; the
                    // correct-answer dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    //tampilkan dialog benar.xml
                    builder.show();
                }
                else if (answer.equals("NATSUKI") || answer.equals("SUBARU")){
                    toast_hampir.show();
                }
                else{
                    toast.show();
                }
            }
        });
    }


    //iklan
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private void loadReward(){
        // Requests an AdMob rewarded ad for the reward_iklan unit. The result arrives through the
        // listener methods this class implements.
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
        Toast.makeText(Karakter11.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView anime = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        judul.setText(getResources().getString(R.string.karakter_kunci11));
        anime.setText(getResources().getString(R.string.karakter_video11));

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

    //unityads
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            //Do Nothing
        }

        @Override
        public void onUnityAdsStart(String s) {
            //Do Nothing
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; skipped or errored playback returns at
            // once. The placement id s is not checked, so any placement finishing as COMPLETED
            // reveals the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter11.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter11.this).create();
            final LayoutInflater layoutInflaterAndroid = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView anime = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            judul.setText(getResources().getString(R.string.karakter_kunci11));
            anime.setText(getResources().getString(R.string.karakter_video11));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive while the activity is finishing, and showing a dialog
            // then can fail. The button visibility changes above still apply in that case.
            if(!Karakter11.this.isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            //Do Nothing
        }
    }

}
