/*
 * Runs one song-guessing level: it plays a bundled song clip, takes a typed answer, checks it
 * against a fixed list of spellings, and on a match writes to the level table and shows a dialog
 * that leads back to the level list. A help dialog offers either a rewarded video, tried across
 * three ad networks in turn, or a direct text clue. Any finished rewarded video shows the video
 * clue, reveals the button that reopens it and hides the help button. Playback state is shared
 * through the klik flag and a one-slot player array that several listeners read and replace. Ad
 * objects are built in onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elvaren.animequizapp.DBHelper2;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself is the AdMob rewarded-video listener, so the callbacks further down, in
 * particular onRewarded, run for the AdMob ad started from the help dialog.
 */
public class Lagu7 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek,bantuan,bvideo,bbiasa,stop;
    EditText jawaban;
    ImageView lmulai;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    String biasaBantuan,videoBantuan,animeBantuan;
    /**
     * klik is true while the song is playing. The play button flips it, and it is reset to false
     * on completion, on stop and before any rewarded ad. testMode is passed to the Unity
     * initialization.
     */
    private Boolean klik = false, testMode = false;
    /**
     * Kept as a field so the Facebook listeners, where this refers to the listener object, can
     * still pass the activity as a Context.
     */
    private Context mContext = this;
    private IUnityAdsListener unityListener;
    /**
     * Holds the same array as the local mediaPlayer in onCreate, so onDestroy sees whichever
     * player the listeners created last.
     */
    private MediaPlayer[] laguPlayer;

    @Override
    protected void onDestroy() {
        // Releases the Facebook and AdMob ad objects created in onCreate, the Unity listener and
        // the player. Each one is null-checked because onCreate may not have reached its
        // construction.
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
        if (unityListener != null) {
            UnityAds.removeListener(unityListener);
        }
        if (laguPlayer != null && laguPlayer[0] != null) {
            // Only slot 0 is released; the listeners release each older player before they replace
            // it, so this is the current one.
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu7);
        cek=(Button)findViewById(R.id.cek_jawaban);
        bantuan=(Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban=(EditText)findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);
        stop=(Button)findViewById(R.id.berhenti);
        lmulai=(ImageView)findViewById(R.id.mulai_lagu);
        // Letters typed into the answer box are turned into upper case, which is why every
        // accepted answer in cek is written in capitals.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // The Unity listener shows the video clue when a Unity ad finishes as COMPLETED.
        unityListener = new UnityAdsListener();
        Resources resources = getResources();
        // Starts Unity Ads with the game id from resources. The listener passed here is the one
        // onDestroy removes.
        UnityAds.initialize(Lagu7.this, resources.getString(R.string.gameId), unityListener, testMode);

        // Cached clue text for the Facebook reward path; bvideo and the AdMob and Unity paths read
        // the same resource again instead of this field.
        videoBantuan = getString(R.string.lagu_video7);

        // Initializes the Audience Network SDK before the banner, interstitial and rewarded
        // objects below are created from it.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        // The Facebook banner is placed inside the layout container with the id unityBanner; it is
        // loaded right after being attached.
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load failures are ignored. The interstitial is loaded once
        // here and shown only after a correct answer, and only if isAdLoaded is true by then.
        InterstitialAdListener listenerInters = new InterstitialAdListener() {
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
        facebookInters.setAdListener(listenerInters);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener listenerReward = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater infladervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = infladervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo lets the player reopen the clue later, and hiding bantuan removes
                // the help menu so no further ad can be started from it.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnimevideo = hvideo.findViewById(R.id.nama_anime);
                TextView cluevideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);
                cluevideo.setText(videoBantuan);
                tutupvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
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
            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookReward.setAdListener(listenerReward);
        facebookReward.loadAd();

        // Both clue buttons stay hidden until they are earned: bvideo through a finished rewarded
        // ad, bbiasa through the beli_jawaban button.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView=(com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // Loads whatever AdView adView refers to at this point, which after the assignment above
        // is the view found in the layout under baner.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Lagu7.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The AdMob rewarded instance reports to this activity, and loadReward requests its first
        // ad.
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Built once and reused by every bvideo click, so those clicks reopen the same dialog
        // view.
        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu7.this).create();
        LayoutInflater infladervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = infladervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once like the video dialog; both bbiasa and beli_jawaban fill and show this same
        // instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Lagu7.this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners below swap in a new player even though
        // the local variable itself is final.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu7)};
        laguPlayer = mediaPlayer;
        // This listener is attached to the first player and to every player created later by stop
        // or an ad.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // klik still holds the old state here. Example: the first tap sees false, starts
                // the song, shows the pause icon and sets klik to true; the second tap pauses it
                // and sets klik back to false.
                if(klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // A stopped MediaPlayer cannot be started again without a new prepare, so the old
                // one is released and a freshly created, already prepared player takes its place.
                // The next play then begins from the start.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu7.this, R.raw.lagu7);
                // The completion listener belongs to each player object, so it has to be attached
                // again to every replacement.
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnimevideo = hvideo.findViewById(R.id.nama_anime);
                TextView cluevideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);
                // Reads the clue resource again on each click; the text is the same one cached in
                // videoBantuan.
                cluevideo.setText(getResources().getString(R.string.lagu_video7));
                tutupvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the text-clue resource into the shared dialog; the nama_anime view is
                // looked up but left unchanged.
                TextView namaAnimevideo = hbiasa.findViewById(R.id.nama_anime);
                TextView cluevideo = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupbiasa = hbiasa.findViewById(R.id.tutup);
                cluevideo.setText(getResources().getString(R.string.lagu_biasa7));
                tutupbiasa.setOnClickListener(new View.OnClickListener() {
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
                // A new help dialog is built on each click, so its two buttons get fresh listeners
                // bound to this instance.
                final AlertDialog builder = new AlertDialog.Builder(Lagu7.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hasil = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hasil);
                builder.show();

                Button video_bantuan = hasil.findViewById(R.id.video_bantuan);
                Button beli_jawaban = hasil.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad order is Facebook first, then the Unity "rewardedVideo" placement,
                        // then AdMob. If none is ready, only a toast is shown and nothing is
                        // unlocked. Before the ad shows, the song is stopped and replaced with a
                        // fresh player, and the help dialog is closed.
                        if (facebookReward.isAdLoaded()) {
                            // Shows the ad first and then replaces the player. The same five steps
                            // repeat in all three branches so the song is silent and back at its
                            // start whatever network plays.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu7.this, R.raw.lagu7);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // The clue for this branch arrives through
                            // UnityAdsListener.onUnityAdsFinish, not here.
                            UnityAds.show(Lagu7.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu7.this, R.raw.lagu7);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            // The clue for this branch arrives through onRewarded on the activity.
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu7.this, R.raw.lagu7);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            Toast.makeText(Lagu7.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the text clue at once, with no ad and no other check in this
                        // code. Unlike the ad paths, it leaves the help button visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnimevideo = hbiasa.findViewById(R.id.nama_anime);
                        TextView cluevideo = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupbiasa = hbiasa.findViewById(R.id.tutup);
                        cluevideo.setText(getResources().getString(R.string.lagu_biasa7));
                        tutupbiasa.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                // Only surrounding spaces are removed; spaces inside the text must match the
                // accepted strings exactly.
                String ans = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Lagu7.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hasil = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The correct-answer dialog cannot be cancelled, so the next button is the only
                // way out of it.
                builder.setCancelable(false);
                builder.setView(hasil);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = hasil.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the level list. CLEAR_TOP finishes this activity and the old list.
                        Intent i = new Intent(Lagu7.this,Alllevellagu.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // Custom toast used for a wrong answer, centred vertically with no offset.
                Toast toast = new Toast(Lagu7.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toast.setView(layoutSalah);
                toast.setDuration(Toast.LENGTH_SHORT);


                LayoutInflater inflaterHampir = getLayoutInflater();
                View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Lagu7.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match on the whole text after trimming surrounding spaces.
                // Only the two long-title spellings differ by the period.
                if (ans.equals("MY TEEN ROMANTIC COMEDY SNAFU") || ans.equals("OREGAIRU") || ans.equals("MY TEEN ROMANTIC COMEDY") ||
                        ans.equals("YAHARI ORE NO SEISHUN LOVE COMEDY WA MACHIGATTEIRU.") || ans.equals("YAHARI ORE NO SEISHUN LOVE COMEDY WA MACHIGATTEIRU") ||
                        ans.equals("MY YOUTH ROMANTIC COMEDY IS WRONG AS I EXPECTED")){
                    // Stops the song before the result dialog. Nothing recreates this player, so
                    // the play button cannot restart it while the dialog is up.
                    mediaPlayer[0].stop();
                    DBHelper2 db = new DBHelper2(Lagu7.this);
                    SQLiteDatabase databasewr = db.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Sets id, nama and status on the level1 row whose id is '8'. An update
                    // changes only rows that already exist, so if there is no such row nothing is
                    // written.
                    cv.put("id","8");
                    cv.put("nama", "8");
                    cv.put("status", "true");
                    databasewr.update("level1",cv, "id='8'", null);
                    databasewr.close();
                    // The interstitial is shown only when it has loaded; the result dialog is
                    // shown in both cases.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    // Any other text, including an empty answer, only shows the wrong-answer
                    // toast; nothing is written and the song keeps its state.
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad under the unit id from resources. The help dialog can show it
     * only once isLoaded returns true.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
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
        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu7.this).create();
        LayoutInflater infladervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = infladervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnimevideo = hvideo.findViewById(R.id.nama_anime);
        TextView cluevideo = hvideo.findViewById(R.id.nama_karakter);
        Button tutupvideo = hvideo.findViewById(R.id.tutup);
        cluevideo.setText(getResources().getString(R.string.lagu_video7));
        tutupvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Inner, non-static class, so it can reach the activity's views and methods such as
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Grants the clue for every placement, but only when the FinishState is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                // Skipped or errored ads end here, with no toast, no dialog and no change to the
                // buttons.
                return;
            }
            Toast.makeText(Lagu7.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu7.this).create();
            LayoutInflater infladervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = infladervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnimevideo = hvideo.findViewById(R.id.nama_anime);
            TextView cluevideo = hvideo.findViewById(R.id.nama_karakter);
            Button tutupvideo = hvideo.findViewById(R.id.tutup);
            cluevideo.setText(getResources().getString(R.string.lagu_video7));
            tutupvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The finish callback can arrive after the activity has started closing. Showing a
            // dialog on a finishing activity is skipped, but the button changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }



}
