/*
 * Runs one song-guessing quiz screen: it plays a bundled audio track, takes a typed answer and, on
 * a match, marks a level row as done in a local SQLite table before offering a way back to the
 * level list. A single MediaPlayer is kept in a one-element array shared by the play, stop, help
 * and answer handlers, so any of them can swap in a fresh player. The same array is stored in a
 * field so onDestroy releases whichever instance is current. Help comes as a plain clue unlocked
 * straight from the help dialog, or as a video clue unlocked when a Facebook, Unity or AdMob
 * rewarded ad reports completion; each completion path reveals the video clue button and hides the
 * help button. Banner and interstitial ads are loaded in onCreate and torn down in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper2;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own AdMob rewarded listener, so onRewarded further down is where an AdMob
 * reward turns into the video clue.
 */
public class Lagu20 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog. bvideo and bbiasa are hidden in onCreate and only reopen the
     * video or plain clue dialog once that clue has been unlocked. stop rewinds the song by
     * rebuilding the player.
     */
    Button bantuan,cek,bvideo, stop,bbiasa;
    /**
     * videoBantuan is filled from a string resource in onCreate before the Facebook reward
     * listener is attached, and that listener shows it as the clue text.
     */
    String  animeBantuan, biasaBantuan, videoBantuan;
    EditText  jawaban;
    ImageView lmulai;
    /**
     * klik is true while the song is playing. The play button flips it, and the completion
     * listener, the stop button and every ad launch reset it to false. testMode is passed straight
     * to UnityAds.initialize.
     */
    private Boolean klik = false, testMode = false;
    //admob
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    //facebook
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Same object as this, kept so the Facebook listener callbacks can reach the activity context,
     * where this would mean the listener.
     */
    private Context mContext = this;
    /**
     * Held in a field so onDestroy can unregister the same listener instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;
    /**
     * Points at the same one-element array the handlers in onCreate write to, so it always holds
     * the latest player. It stays null until onCreate has run.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the Facebook and AdMob ads, the Unity listener and the player before the activity
     * goes away. The Facebook rewarded ad reference is also cleared.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if (facebookInters != null){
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
        // Index 0 may have been replaced by the stop or ad handlers, so this releases whatever
        // player is there now. After a correct answer the player is only stopped, so this is the
        // point where it is freed.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        // The base call comes last, after every ad object and the player have been released.
        super.onDestroy();
    }

    /**
     * Wires the whole screen in order: views, the Unity, Facebook and AdMob ads, the two reusable
     * clue dialogs, the player, and then every click handler. Nothing plays until the play image
     * is tapped.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu20);
        cek = findViewById(R.id.cek_jawaban);
        bantuan=findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        // Typed text is forced to upper case, so the answer check compares against upper-case
        // strings only. Surrounding spaces are trimmed; otherwise the match is exact, so extra
        // inner spaces or other wording count as wrong.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        //iklan rewarded unity
        unityAdsListener = new UnityAdsListener();
        // The listener passed here receives the finish event that unlocks the video clue for the
        // "rewardedVideo" placement.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan=getString(R.string.lagu_video20);
        //iklan facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the layout container with id unityBanner and loaded
        // right away.
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        //interstitial
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is shown only from the correct-answer path,
        // and only when isAdLoaded is true.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });
        facebookInters.loadAd();
        //rewarded
        facebookReward = new com.facebook.ads.RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // The clue is granted on completion of the video, not when it closes;
        // onRewardedVideoClosed does nothing.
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built on each completion rather than reusing the one from
                // onCreate, since this listener is attached before that dialog exists.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater =getLayoutInflater();
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // bvideo is made visible so the clue can be reopened later without another ad.
                // bantuan is hidden so help cannot be requested again on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView judul = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView isi = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                isi.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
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
        });
        // Loaded once here. The help dialog checks isAdLoaded before showing it.
        facebookReward.loadAd();
        // Both clue buttons start hidden. bbiasa appears after the buy-answer button and bvideo
        // after a completed rewarded ad.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //iklan admob
        MobileAds.initialize(this, String.valueOf(getResources().getString(R.string.app_iklan)));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(this.getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //ads intersticial admob
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.inter_iklan));
        AdRequest ar = new AdRequest.Builder().build();
        interstitialAd.loadAd(ar);
        //reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // Built once and reused by the bvideo button. The view is looked up again each time it is
        // shown.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater =getLayoutInflater();
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the help dialog's buy-answer button, so
        // both show the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa =getLayoutInflater();
        @SuppressLint("InflateParams") final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //lagu
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu20)};
        laguPlayer = mediaPlayer;
        // Resets the icon and klik when the track ends. A newly created player does not carry this
        // listener, so each replacement below re-attaches it.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik =false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // klik false means paused or not started: the tap shows the pause icon and starts
                // playback, then klik becomes true, so the next tap pauses and shows the play icon
                // again.
                if (klik){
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
            public void onClick(View v) {
                // A stopped MediaPlayer cannot start again without being prepared, so the player
                // is released and recreated from the raw resource. The next play tap therefore
                // begins the song from the start.
                klik =false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0]= MediaPlayer.create(Lagu20.this, R.raw.lagu20);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView judul = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView isi = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                // The clue text is read from the resource on every tap, so the dialog always shows
                // the video clue.
                isi.setText(getResources().getString(R.string.lagu_video20));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView judul = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView isi = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                isi.setText(getResources().getString(R.string.lagu_biasa20));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // The help dialog is rebuilt on every tap. Its two buttons close it themselves,
                // except when no rewarded ad is ready.
                final AlertDialog builder = new AlertDialog.Builder(Lagu20.this).create();
                LayoutInflater layoutInflater =getLayoutInflater();
                final View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button videobantuan = (Button)hbantuan.findViewById(R.id.video_bantuan);
                Button belijawaban = (Button)hbantuan.findViewById(R.id.beli_jawaban);
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob's rewarded video third. If none is ready, only
                        // a toast appears and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            // Once an ad is shown, the song is stopped and rebuilt so it does not
                            // keep playing behind the ad, and it restarts from the beginning
                            // afterwards. The clue itself comes later from the ad's own completion
                            // callback, not from this branch.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu20.this, R.raw.lagu20);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Lagu20.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu20.this, R.raw.lagu20);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu20.this, R.raw.lagu20);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else {
                                Toast.makeText(Lagu20.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Buying the answer reveals the plain clue at once, with no check in this handler.
                // It also makes bbiasa visible for later and closes the help dialog.
                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView isi = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        isi.setText(getResources().getString(R.string.lagu_biasa20));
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
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is what gets compared. The filter has already upper-cased it.
                String jawab =	jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so its next button is the only way out
                // of it.
                final AlertDialog dialog = new AlertDialog.Builder(Lagu20.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(view);
                dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button next =(Button)view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // With CLEAR_TOP, if the level list is already in the back stack, the
                        // activities above it, this one included, are finished instead of a new
                        // copy being stacked on top.
                        Intent intent = new Intent(Lagu20.this, Alllevellagu.class);
                        // The dialog is dismissed before the new activity starts so it is not left
                        // attached to this activity's window.
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // A custom-view toast is used for a wrong answer; no dialog appears, so the player
                // can keep playing and the user can retry.
                View layout = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Lagu20.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                View layouts = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasts = new Toast(Lagu20.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasts.setView(layouts);
                toasts.setDuration(Toast.LENGTH_SHORT);
                // Three answers are accepted, compared exactly. For example, typed "shigatsu "
                // becomes "SHIGATSU " through the filter and "SHIGATSU" after trim, so it matches.
                // "SHIGATSU WA" matches none of the three and shows the wrong-answer toast.
                String SHIGATSU_WA_KIMI_NO_USO = "SHIGATSU WA KIMI NO USO";
                String YOUR_LIE_IN_APRIL = "YOUR LIE IN APRIL";
                String SHIGATSU = "SHIGATSU";
                if (jawab.equals(SHIGATSU_WA_KIMI_NO_USO) || jawab.equals(YOUR_LIE_IN_APRIL) || jawab.equals(SHIGATSU)){
                // The player is only stopped here; onDestroy releases it.
                mediaPlayer[0].stop();
                // The update touches only the row of table level1 whose id is '21', setting status
                // to "true" and rewriting id and nama with the same "21". An update never inserts,
                // so nothing changes if that row is missing.
                DBHelper2 mydb21=new DBHelper2(Lagu20.this);
                SQLiteDatabase db21=mydb21.getWritableDatabase();
                ContentValues cv21=new ContentValues();
                cv21.put("id","21");
                cv21.put("nama","21");
                cv21.put("status","true");
                db21.update("level1",cv21,"id='21'",null);
                db21.close();

                // The interstitial appears only if it finished loading. The success dialog is
                // shown either way.
                if (facebookInters.isAdLoaded()){
                    facebookInters.show();
                }
                dialog.show();
            }else {

                    toast.show();
                }}
        });
    }
    /**
     * Requests one AdMob rewarded ad using the reward_iklan unit id. It is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }
    /**
     * The AdMob callbacks left empty here do nothing. Only onRewarded grants the clue, and a
     * failed load just means the help dialog's isLoaded check falls through.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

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
     * The AdMob reward path does the same work as the Facebook completion callback: a success
     * toast, a fresh video clue dialog, bvideo shown and bantuan hidden. The clue text is read
     * from the resource.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Lagu20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater =getLayoutInflater();
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView judul = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView isi = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
        isi.setText(getResources().getString(R.string.lagu_video20));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Registered with UnityAds in onCreate and removed in onDestroy. Only the finish callback does
     * any work.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Reveals the clue only when the finish state passed in is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or errored Unity video grants nothing; the method returns before any UI
            // changes.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu20.this).create();
            LayoutInflater layoutInflater =getLayoutInflater();
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            TextView judul = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView isi = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);
            isi.setText(getResources().getString(R.string.lagu_video20));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The ad can end after the screen is already closing, and a dialog cannot be shown on
            // a finishing activity. In that case only the dialog is skipped; the button changes
            // above still apply.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here. The help dialog finds Unity not ready and falls through to
         * AdMob or the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
