/*
 * A song-guessing quiz screen. It plays one bundled audio clip with play/pause and stop controls
 * and checks the typed answer. On a match it marks row 27 of table level1 with status "true" and
 * offers a way back to the level list. A help dialog either unlocks a text clue at once, or
 * unlocks a video clue after a rewarded ad, trying Facebook Audience Network, then Unity Ads, then
 * AdMob; each network's reward callback reveals the clue button and hides the help button.
 * onCreate creates the ad objects and the player, onDestroy releases them, and the click handlers
 * share the player through a one-element array so any of them can swap in a fresh instance.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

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
 * The activity is also the AdMob rewarded-video listener, registered in onCreate, so onRewarded
 * further down is one of the three places where the video clue gets unlocked.
 */
public class Lagu26 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Set in onCreate to the same lagu_video26 text the other clue paths load, and read by the
     * Facebook reward callback when it fills the clue dialog.
     */
    String videoBantuan;
    String animeBantuan;
    String biasaBantuan;

    /**
     * bvideo and bbiasa reopen the video and text clue dialogs; they start hidden and become
     * visible only once their clue is unlocked.
     */
    Button cek, bantuan, bvideo, bbiasa,stop;
    ImageView lmulai;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;

    /**
     * klik is true while the clip is playing. The play button toggles it, and the completion
     * listener, the stop button and every rewarded-ad launch reset it to false so the play icon
     * matches. testMode is passed to UnityAds.initialize.
     */
    private Boolean testMode = false, klik = false;
    private Context mContext = this;
    private UnityAdsListener unityAdsListener;
    /**
     * Points to the same array as the local mediaPlayer in onCreate, so onDestroy releases
     * whichever instance is current, even after stop or an ad launch has replaced it.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Registered through UnityAds.initialize in onCreate and removed in onDestroy; only the finish
     * callback does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Shows the video clue only when finishState is COMPLETED; other states return at once.
         * The dialog layout is inflated fresh for each call.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // show the clue
            Toast.makeText(Lagu26.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog dialogvideo = new AlertDialog.Builder(Lagu26.this).create();
            LayoutInflater inflater = getLayoutInflater();
            dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialogvideo.setCancelable(true);
            dialogvideo.setView(hvideo);
            // Making bvideo visible lets the clue be reopened later through the prebuilt dialog in
            // onCreate, without watching another ad.
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView desc = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button close = (Button) hvideo.findViewById(R.id.tutup);
            desc.setText(getResources().getString(R.string.lagu_video26));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogvideo.dismiss();
                }
            });

            // Hiding help keeps the help dialog from being opened again for the rest of this
            // activity's life.
            bantuan.setVisibility(View.GONE);

            // The ad can finish after the user has left the screen, and showing a dialog on a
            // finishing activity can fail, so the dialog is skipped in that case.
            if(!isFinishing()){
                dialogvideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }


    /**
     * Releases the Facebook and AdMob ad objects created in onCreate, the Unity listener and the
     * player. super.onDestroy runs last, so the ads are torn down while the activity is still
     * valid.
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
        // laguPlayer[0] is the current instance. Any earlier ones were already released by the
        // handler that replaced them, so only this one needs releasing here.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu26);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        stop = (Button) findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);

        // The AllCaps filter upper-cases everything typed, which is why the answer check compares
        // only against upper-case literals.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Unity is given the gameId string and the listener above; the listener's finish callback
        // handles the "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.lagu_video26);
        AudienceNetworkAds.initialize(this);
        // The Facebook banner goes into the container with id unityBanner and loads at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty; the interstitial is shown only after a correct answer, and only
        // if it has already loaded.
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

        // Facebook rewarded ad, tried first when the user asks for a video clue; its completion
        // callback below reveals the clue.
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener facebookVideoListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // A fresh dialog is inflated on each completion. bvideo becomes visible so the clue
            // can be reopened later, and bantuan is hidden so no further ad is requested.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog dialogvideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogvideo.setCancelable(true);
                dialogvideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView desc = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);
                desc.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogvideo.dismiss();
                    }
                });
                dialogvideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(facebookVideoListener);

        facebookReward.loadAd();

        // clue buttons stay hidden until a clue is unlocked
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialised with the app id string before its banner, interstitial and rewarded
        // ads are requested.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the banner in the layout with id baner; that view is the one loaded
        // here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);
        // The rewarded instance reports to this activity. loadReward requests its ad once, from
        // here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();


        // The two clue dialogs are built once and reused by the bvideo and bbiasa buttons, while
        // the reward callbacks each inflate their own dialog.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater clue = getLayoutInflater();
        final View hbiasa = clue.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // The player is wrapped in a final array because the anonymous listeners below can only
        // capture effectively final locals, yet stop and the ad branches must replace the
        // instance.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu26)};
        laguPlayer = mediaPlayer;
        // This completion listener is attached to this first instance and to every replacement.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When playing, pause keeps the position so the next tap resumes; otherwise start
                // begins or resumes playback and the icon changes to pause.
                if(klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else{
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        // Once stopped, a player cannot start again without being prepared, so it is released and
        // recreated from the raw resource. This also rewinds the clip. The completion listener is
        // reattached because the new instance has none.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu26.this, R.raw.lagu26);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reuses the dialog and view built in onCreate and sets the video clue text each time; the
        // close listener is simply reassigned on every click.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView desc = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);
                desc.setText(getResources().getString(R.string.lagu_video26));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Same pattern for the text clue: the prebuilt dialog is reused with the lagu_biasa26
        // text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView desc = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button close = (Button) hbiasa.findViewById(R.id.tutup);
                desc.setText(getResources().getString(R.string.lagu_biasa26));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // A new help dialog is built on every click. Its two buttons are looked up after show and
        // wired to close it once a clue path is taken.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog dialog = new AlertDialog.Builder(Lagu26.this).create();
                LayoutInflater inflater1 = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = inflater1.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view1);
                dialog.show();
                Button video = (Button) view1.findViewById(R.id.video_bantuan);
                Button biasa = (Button) view1.findViewById(R.id.beli_jawaban);
                //untuk yg iklan facebook dan unity
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Facebook rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the AdMob rewarded video. The clue is revealed only in
                        // their completion callbacks, not here.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            // The clip is stopped and recreated so it does not keep playing under
                            // the ad and starts from the beginning afterwards; klik is reset so
                            // the play icon stays accurate. The same reset follows each of the
                            // three branches.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu26.this, R.raw.lagu26);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Lagu26.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu26.this, R.raw.lagu26);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu26.this, R.raw.lagu26);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }else{
                            // When no network has an ad ready, only a toast appears and the help
                            // dialog stays open so the user can try again.
                            Toast.makeText(Lagu26.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The text clue costs nothing: bbiasa is made visible and the clue dialog opens,
                // but the help button stays visible, so a video clue can still be unlocked later.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView desc = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button close = (Button) hbiasa.findViewById(R.id.tutup);
                        desc.setText(getResources().getString(R.string.lagu_biasa26));
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        dialog.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only surrounding whitespace is removed; inner spacing must match exactly, and
                // case was already normalised by the AllCaps filter.
                String jawab = jawaban.getText().toString().trim();

                // Not cancelable, so on success the only way out of this dialog is the next
                // button.
                final AlertDialog dialog = new AlertDialog.Builder(Lagu26.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(hbenar);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the level list is already in the back
                        // stack, the activities above it, this one included, are finished instead
                        // of a new copy being stacked on top.
                        Intent intent = new Intent(Lagu26.this, Alllevellagu.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The wrong-answer toast uses a custom layout and is centred vertically; it is
                // rebuilt on every check.
                LayoutInflater salah = getLayoutInflater();
                View hsalah = salah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(Lagu26.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastsalah.setView(hsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampir = getLayoutInflater();
                View hhampir = hampir.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Lagu26.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthampir.setView(hhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Two spellings are accepted. Leading or trailing spaces are trimmed; otherwise
                // the comparison is exact.
                if (jawab.equals("TRINITY SEVEN")||jawab.equals("TRINITI SEVEN")) {
                    // The clip is stopped so it doesn't keep playing behind the success dialog or
                    // after leaving the screen.
                    mediaPlayer[0].stop();
                    // A writable database is opened for each correct answer and closed straight
                    // after the single update.
                    DBHelper2 mydb = new DBHelper2(Lagu26.this);
                    SQLiteDatabase sqLiteDatabase = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Row 27 is the next level. The update overwrites its id and nama with the
                    // same value and sets status to the string "true"; if no row has id '27',
                    // SQLite changes nothing and no error is raised.
                    values.put("id", "27");
                    values.put("nama", "27");
                    values.put("status", "true");
                    // unlock the next level
                    sqLiteDatabase.update("level1", values,"id='27'",null);
                    sqLiteDatabase.close();
                    // The interstitial is shown only if it has already loaded; otherwise the code
                    // goes straight to the success dialog.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                }
                else {
                    // Any other input, including an empty string after trimming, shows the
                    // wrong-answer toast.
                    toastsalah.show();
                }
            }
        });
    }
    /**
     * Requests the AdMob rewarded ad for the reward_iklan unit; the result is reported to this
     * activity's listener methods.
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

    /**
     * AdMob reward callback. It unlocks the clue the same way as the Facebook and Unity paths:
     * toast, fresh clue dialog, bvideo shown, bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog dialogvideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView desc = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button close = (Button) hvideo.findViewById(R.id.tutup);
        desc.setText(getResources().getString(R.string.lagu_video26));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogvideo.dismiss();
            }
        });
        dialogvideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty; on the AdMob path the clue is unlocked in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

}
