/*
 * A character-guessing quiz screen: the player types a name, and a correct answer sets status
 * "true" on the level row with id 36 in the SQLite "level" table, then shows a success dialog that
 * leads back to the level list. A help button opens a dialog with two options, a rewarded video or
 * a plain clue. For rewarded videos, Facebook Audience Network is tried first, then Unity Ads,
 * then AdMob. Whichever network reports completion shows the video clue dialog, reveals the
 * video-clue button and hides the help button. onCreate loads banner and interstitial ads, and
 * onDestroy releases them.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded listener, so onRewarded below is the AdMob route to
 * the video clue. The Facebook route runs through an anonymous listener in onCreate, and the Unity
 * route runs through the inner UnityAdsListener.
 */
public class Karakter35 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa reopen the video clue and the plain clue. Both are hidden in onCreate and
     * shown only after the player earns that clue. bantuan opens the help dialog, and cek checks
     * the typed answer.
     */
    Button bvideo,bantuan,cek,bbiasa;
    /**
     * These are read once in onCreate from the level's clue string resources. Only the Facebook
     * completion callback reads these fields; the other paths read the same resources again
     * directly.
     */
    String videoBantuan,biasaBantuan, kunciBantuan;

    EditText jawaban;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Points at the activity itself, so anonymous listeners can pass a Context where "this" would
     * mean the listener.
     */
    private Context mContext = this;

    /**
     * After onCreate this holds the view with id baner from the layout; that view is the one
     * loaded and later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private View bannerView;
    /**
     * The Facebook interstitial is shown right after a correct answer, but only if it has finished
     * loading by then.
     */
    private InterstitialAd facebookInters;
    /**
     * The Facebook rewarded video is the first choice when the player asks for a video clue.
     */
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * The AdMob rewarded video is the last choice in the help dialog; its callbacks arrive on this
     * activity.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can remove it from UnityAds.
     */
    private UnityAdsListener listener;
    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener. The Facebook rewarded reference is nulled so it cannot be used after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        //rewarded video
        if(facebookReward != null) {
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
        // The superclass call comes after every ad object has been released.
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.karakter35);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Input is forced to upper case because the check below compares with exact,
        // case-sensitive upper-case literals. Only outer spaces are trimmed, so "YUKARI  SAKURAGI"
        // with two spaces counts as wrong.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // The listener is registered at initialization so onUnityAdsFinish gets the result of the
        // "rewardedVideo" placement shown from the help dialog.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);


        videoBantuan = getString(R.string.karakter_video35);
        biasaBantuan = getString(R.string.karakter_biasa35);
        kunciBantuan = getString(R.string.karakter_kunci35);

        // Audience Network is initialized before any Facebook banner, interstitial or rewarded
        // object is created and loaded.
        AudienceNetworkAds.initialize(this);

        // kemudian di tambahkan untuk menetapkan id dari BANNER dan banner size-nya
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // di tambahkan untuk menetapkan posisi iklan di tampilan yang di pilih
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is placed in the container with id unityBanner.
        adContainer.addView(adFacebook);

        // terakhir panggil adview untuk muat iklan yang telah di buat tadi
        adFacebook.loadAd();

        //inter init
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));

        // tambahkan interstitialAdListener baru ke iklan
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // panggil ini ketika iklan di tampilkan
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // panggil ini ketika iklan di tutup oleh pengguna
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // panggil ini ketika terjadi error saat meminta iklan
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // panggil ini ditampilan ketika iklan ini sudah Selesai dimuat
            }

            @Override
            public void onAdClicked(Ad ad) {
                // menjelaskan kapan iklan di klik.
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // panggil ini ketika iklan di lihat oleh pengguna
            }
        });
        // Loading starts now so the interstitial may be ready when the answer is checked. If it is
        // still loading at that moment, no interstitial appears.
        facebookInters.loadAd();

        //rewarded video
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // buat si listener
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // tun ini jika terjadi error saat memuat iklan
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Iklan di muat
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Iklan ini di klik
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // bagian ini jika ada log iklan tersebut
            }

            // Runs when a Facebook rewarded video is watched to the end; the AdMob and Unity
            // completion handlers have the same effect.
            @Override
            public void onRewardedVideoCompleted() {
                // panggil ini ketika iklan tersebut telah di lihat oleh pengguna
                //video end
                Toast.makeText(mContext, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                // Each completion inflates a new clue dialog instead of reusing the one built
                // later in onCreate.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                //buat biar root nya transparan
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // These visibility changes exist only in this activity instance. Because onCreate
                // hides bvideo, reopening the level starts with the clue button hidden and the
                // help button visible again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tu = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                tu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                //tampilkan popup
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Panggi ini ketika video di tutup oleh pengguna.
            }
        };

        // pada variabel iklan, atur listener ke yang baru dibuat.
        facebookReward.setAdListener(rewardedVideoAdListener);

        // muat iklan, iklan akan dimuat secara asynchronous.
        facebookReward.loadAd();


        // Both clue buttons start hidden and are shown only after a reward or after the plain clue
        // is taken.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //kunci admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //Banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on, adView refers to the banner view declared in the layout; that view
        // receives the request below.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        // request iklan banner
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // tampilkan iklan banner
        adView.loadAd(adRequest);

        //Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // The AdMob interstitial is created and loaded here.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        //muat iklan interstitial
        AdRequest Interrequst =  new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(Interrequst);

        //iklan rewarded video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering the activity routes onRewarded and the other AdMob rewarded callbacks to the
        // methods below.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // This is the only call to loadReward, so at most one AdMob rewarded video is requested
        // per activity instance.
        loadReward();


        // This dialog and its view hvideo are built once and reused each time bvideo is clicked,
        // so both are final for the listener.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter35.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        //buat biar root nya transparan
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        //jika memakai bantuan
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter35.this).create();
        // This plain-clue dialog is shared by two buttons: bbiasa and the "buy answer" button in
        // the help dialog. Both refill the same hbiasa view.
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);

        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        //popup jawaban vodeo
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tu = (Button)hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci35));
                namaKarakter.setText(getResources().getString(R.string.karakter_video35));
                tu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                //tampilkan popup
                buildervideo.show();
            }
        });

        //popup jawaban biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tu = (Button)hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci35));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa35));
                tu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                //tampilkan popup
                builderbiasa.show();
            }
        });

        // The help dialog is inflated again on every click, so each one gets its own builder to
        // dismiss.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter35.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                //buat biar root nya transparan
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button lihat = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);

                // The networks are tried in a fixed order: Facebook, then Unity placement
                // "rewardedVideo", then AdMob. The help dialog closes only when an ad is actually
                // shown. If none is ready, a toast appears and the dialog stays open.
                lihat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //fb
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        //unity
                        else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter35.this,"rewardedVideo");
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        //display toast none
                        else
                        {
                            Toast.makeText(Karakter35.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Taking the plain clue makes bbiasa visible, opens the plain-clue dialog and
                // closes the help dialog. Unlike the reward path, it leaves the help button
                // visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tu = (Button)hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci35));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa35));
                        tu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        //tampilkan popup
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming only removes outer whitespace. For example, " YUKARI SAKURAGI " becomes
                // "YUKARI SAKURAGI" and is accepted.
                String jaw = jawaban.getText().toString().trim();
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter35.this);
                //membuat objek LayoutInflater
                final AlertDialog alertDialog = builder.create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                //nemtukan layout dari custom dialog
                View dialogView = null;
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                //mengatur view nya
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it.
                alertDialog.setCancelable(false);
                alertDialog.setView(dialogView);

                //mengatur supaya popup berada di tengah
                WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
                // The gravity is set on the window attributes before show so the dialog opens
                // centred.
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                //konfigurasi initiasi view
                View dialogView1 = dialogView.findViewById(R.id.next);

                //set onclick listener ok
                dialogView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the success dialog and opens the level list afresh; CLEAR_TOP
                        // finishes this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter35.this, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom toasts for the wrong and the almost-right message are built on every
                // click, before the answer is compared.
                View layout_SL = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast t1 = new Toast(Karakter35.this);
                t1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                t1.setView(layout_SL);
                t1.setDuration(Toast.LENGTH_SHORT);

                View layout = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast t = new Toast(Karakter35.this);
                t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                t.setView(layout);
                t.setDuration(Toast.LENGTH_SHORT);

                // Exactly two word orders are accepted, both upper case with a single space
                // between the names.
                if (jaw.equals("SAKURAGI YUKARI") || jaw.equals("YUKARI SAKURAGI")) {

                    // A new helper and a writable database are opened for each correct answer and
                    // closed right after the update.
                    DBHelper mydb = new DBHelper(Karakter35.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    String id_lev = "36";
                    String nama_lev = "36";
                    String statusa = "true";

                    // id and nama are written with the same values the where clause selects on, so
                    // only status actually changes. If no row has id '36', update changes nothing
                    // and no row is added.
                    ContentValues values = new ContentValues();
                    values.put("id", id_lev);
                    values.put("nama", nama_lev);
                    values.put("status", statusa);
                    db.update("level", values, "id='36'", null);
                    mydb.close();

                    // The interstitial is shown on top of the success dialog only if Facebook
                    // reports it as loaded; otherwise only the dialog appears.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    alertDialog.show();
                }

                // else if untuk kondisi saat inputan HAMPIR BENAR
                else if (jaw.equals("YUKARI") || jaw.equals("SAKURAGI")) {
                    t.show();
                } else {
                    //toast untuk pesan saat jawaban SALAH
                    t1.show();

                }
            }
        });
    }

    /**
     * The AdMob rewarded request uses the unit id from the reward_iklan string resource with a
     * default request.
     */
    private void loadReward() {//reward video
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

    /**
     * This is the AdMob reward path. It shows the same video clue dialog as the Facebook and Unity
     * paths, reveals bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //video end
        Toast.makeText(this, "Kamu Berhasil!",
                Toast.LENGTH_SHORT).show();
        // A new dialog is inflated here rather than reusing the dialog built in onCreate.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        //buat biar root nya transparan
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tu = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci35));
        namaKarakter.setText(getResources().getString(R.string.karakter_video35));
        tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        //tampilkan popup
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override public void onRewardedVideoCompleted() {}



    /**
     * As an inner class, the listener can reach the activity's buttons, resources and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Gets called when an ad starts playing.
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishStatus) {
            // Skipped or errored playbacks return early, so only a completed video grants the
            // clue.
            if (finishStatus != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter35.this, "Kamu Berhasil!",
                    Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter35.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View v = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            //buat biar root nya transparan
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(v);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = v.findViewById(R.id.nama_anime);
            TextView namaKarakter = v.findViewById(R.id.nama_karakter);
            Button tu = v.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci35));
            namaKarakter.setText(getResources().getString(R.string.karakter_video35));
            tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report completion after the activity has begun finishing; showing a dialog
            // at that point would attach it to a closing window, so it is skipped.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String placementId) {

        }
    }
}
