/*
 * A quiz screen where the player types a name. The answer is checked against fixed strings, and a
 * correct one writes progress to a SQLite table and offers a way back to the level list. Help
 * comes two ways: a clue earned by watching a rewarded ad, and a plain clue from the help dialog.
 * The rewarded ad can come from Facebook, Unity or Google. The Facebook, Unity and Google reward
 * callbacks each show the clue dialog, reveal bvideo so the clue can be reopened, and hide
 * bantuan. onCreate builds, loads and wires everything, and onDestroy releases the ad objects.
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

public class Mata22 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa are hidden in onCreate and only appear once a clue has been granted;
     * bantuan opens the help dialog and cek checks the typed answer.
     */
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;
    /**
     * All three are filled from string resources in onCreate, but only animeBantuan and
     * videoBantuan are read, and only by the Facebook reward callback; the other clue paths read
     * the same resource ids directly, so they show the same text.
     */
    String animeBantuan, videoBantuan, biasaBantuan;

    //iklan unity ads
    private Boolean testMode = false;
    /**
     * Set in the field initializer to this activity; it is the context for the Facebook banner and
     * for the dialog built in the Facebook reward callback.
     */
    private Context mContext = Mata22.this;
    private View bannerView;

    //iklan google ads dan facebook audience network
    private com.google.android.gms.ads.AdView adView;
    /**
     * Shown after a correct answer, and only if isAdLoaded reports true at that moment.
     */
    private InterstitialAd facebookInters;
    /**
     * The first network tried when the player asks for a video clue; it is set to null in
     * onDestroy after being destroyed.
     */
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Obtained with MobileAds.getRewardedVideoAdInstance, with this activity as its listener, so
     * onRewarded below is where a Google reward lands.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner, interstitial and rewarded ad, the Google rewarded ad and
        // banner, and the Unity listener when the screen goes away. Only facebookReward is also
        // set to null.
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
        // super.onDestroy runs last, after every ad object has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata22);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps turns every typed letter to upper case, which the upper-case string comparisons
        // in the cek handler rely on; typing "kiyotaka ayanokouji" reaches them as "KIYOTAKA
        // AYANOKOUJI".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //kode iklan unty ads
        listener = new UnityAdsListener();
        // Registers the listener whose onUnityAdsFinish grants the clue after a completed Unity
        // ad. testMode is false.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //isi teks bantuan
        videoBantuan = getString(R.string.mata_video22);
        biasaBantuan = getString(R.string.mata_biasa22);
        animeBantuan = getString(R.string.mata_anime22);

        // Audience Network is initialized before any Facebook ad object below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        //inisialisasi banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The container with id unityBanner receives the Facebook banner, so that slot of the
        // layout holds Facebook's ad.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //inisialisasi interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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
        // Every callback of the interstitial listener is empty, so isAdLoaded in the cek handler
        // is the only check before it is shown.
        facebookInters.loadAd();

        //inisialisasi Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // This is where a Facebook reward is granted: a toast, a freshly built clue dialog
                // filled from animeBantuan and videoBantuan, and the same button swap as the other
                // two reward callbacks.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Revealing bvideo lets the player reopen the clue later without another ad;
                // hiding bantuan stops the help dialog from being opened again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView a = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView k = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                a.setText(animeBantuan);
                k.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                //dialog hanya ditampilkan jika activity belum ditutup
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        // Loaded once here; its other listener callbacks are empty, so nothing in this class
        // reloads it.
        facebookReward.loadAd();

        // Both clue buttons start hidden, whatever visibility the layout gives them, until a
        // reward or the plain-clue button reveals them.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //iklan google ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the layout view with id baner; that view is the one loaded
        // below and the one onDestroy destroys.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The Google interstitial gets its unit id from inter_iklan and is loaded with a plain
        // AdRequest.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest1);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // loadReward starts loading the Google rewarded ad now, so it can be ready by the time the
        // help dialog offers a video.
        loadReward();


        // buildervideo and builderbiasa are built once and reused on every tap of bvideo and
        // bbiasa; their views hvideo and hbiasa persist, so each tap overwrites the text set
        // before.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the earned clue; the button is visible only after one of the three reward
        // callbacks has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView a = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView b = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                a.setText(getResources().getString(R.string.mata_anime22));
                b.setText(getResources().getString(R.string.mata_video22));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });


        // Only nama_karakter is filled here; nama_anime in the plain-clue dialog keeps whatever
        // the layout gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView a = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView b = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                b.setText(getResources().getString(R.string.mata_biasa22));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap builds and shows a new help dialog, so the two buttons inside it are looked up
        // and wired again every time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata22.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // The dialog is shown before its buttons are looked up; h is inflated and set as
                // the view beforehand, so the findViewById calls on h below still find them.
                builder.show();

                Button vv = (Button) h.findViewById(R.id.video_bantuan);
                Button bjawaban = (Button) h.findViewById(R.id.beli_jawaban);

                vv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, Unity's "rewardedVideo"
                        // placement second and Google's rewarded ad third. The help dialog closes
                        // only when an ad is actually shown, so the player can retry after the
                        // toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else
                        if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata22.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata22.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain-clue path needs no ad: it reveals bbiasa, shows the shared
                // builderbiasa dialog and closes the help dialog. Unlike the ad path, it leaves
                // bantuan visible.
                bjawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView a = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView b = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        b.setText(getResources().getString(R.string.mata_biasa22));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after builderbiasa is shown, so the clue
                        // appears once the help dialog has closed.
                        builder.dismiss();
                    }
                });

            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, with no other space cleanup before the comparisons
                // below.
                String jawab = jawaban.getText().toString().trim();
                // This dialog is shown only for a correct answer; it is not cancelable, so Next is
                // the only way out of it.
                final AlertDialog dialog = new AlertDialog.Builder(Mata22.this).create();
                LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View nhView = li.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(nhView);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) nhView.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list.
                        Intent intent = new Intent(Mata22.this, AllLevelMata.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });


                //salah
                View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The wrong-answer and near-miss toasts are both built on every tap, though at
                // most one of them is shown.
                Toast salah = new Toast(Mata22.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(s);
                salah.setDuration(Toast.LENGTH_SHORT);

                //hampir
                View s2 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata22.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(s2);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Only these four exact strings count as correct: both name orders, each with two
                // spellings. The match is case-exact after trimming, so a double space falls
                // through to the wrong-answer branch.
                if (jawab.equals("KIYOTAKA AYANOKOUJI") || jawab.equals("AYANOKOUJI KIYOTAKA")|| jawab.equals("KIYOTAKA AYANOKOJI") || jawab.equals("AYANOKOJI KIYOTAKA")) {
                    // A correct answer opens a writable DBHelper3 database and updates the level
                    // table before any dialog appears; the database is closed right after the
                    // single update.
                    SQLiteDatabase db = new DBHelper3(Mata22.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "23");
                    values.put("nama", "23");
                    values.put("status", "true");
                    // The update only touches an existing row whose id is '23' and sets its status
                    // to "true"; id and nama are written with the same "23". If no such row
                    // exists, SQLite changes nothing and raises no error, and the result count is
                    // ignored.
                    db.update("level", values, "id='23'", null);
                    db.close();

                    // If the Facebook interstitial is loaded it is shown, and dialog.show() runs
                    // in either case; with no ad loaded, the player sees only the success dialog.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                        }
                    dialog.show();
                } else if (jawab.equals("KIYOTAKA") || jawab.equals("AYANOKOUJI")) {
                    hampir.show();
                } else {
                    salah.show();
                }
            }
        });

    }

    /**
     * Loads the Google rewarded ad with the unit id from reward_iklan and a plain request;
     * onCreate is its only caller in this class.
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

    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        // The same swap as in the other reward paths: bvideo becomes the way to reopen the clue
        // and bantuan disappears.
        bantuan.setVisibility(View.GONE);

        TextView a = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView k = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        a.setText(getResources().getString(R.string.mata_anime22));
        k.setText(getResources().getString(R.string.mata_video22));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        //dialog hanya ditampilkan jika activity belum ditutup
        if (!isFinishing()) {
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

    /**
     * Only onUnityAdsFinish acts. It grants the clue no matter which placement finished, but only
     * when the finish state is COMPLETED.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Past the COMPLETED check, this repeats the grant steps of the other two networks: a
            // toast, a new clue dialog, and bvideo shown with bantuan hidden.
            Toast.makeText(Mata22.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata22.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView a = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView k = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            a.setText(getResources().getString(R.string.mata_anime22));
            k.setText(getResources().getString(R.string.mata_video22));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            //dialog hanya ditampilkan jika activity belum ditutup
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
