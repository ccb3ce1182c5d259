/*
 * Runs one song-guessing quiz screen. It plays a bundled audio clip with play/pause and stop
 * controls, takes a typed answer forced to upper case, and checks it against a fixed set of
 * accepted titles. A correct answer stops the song, writes a status row through DBHelper2, may
 * show an interstitial, and opens a dialog that leads back to the level list. The help button
 * offers a plain clue shown at once, or a video clue earned by watching a rewarded ad from
 * Facebook, Unity or AdMob; each reward callback reveals the clue button and hides help. The
 * player sits in a one-element array shared by all listeners, so a handler that swaps in a new
 * player affects every other handler.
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
import android.view.WindowManager;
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
 * Also acts as the AdMob rewarded video listener: onCreate passes this activity to
 * rewardedVideoAd, so onRewarded below runs when that network grants the reward.
 */
public class Lagu22 extends AppCompatActivity implements RewardedVideoAdListener {
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    public Lagu22() {}
    /**
     * Field initializers run at construction, before onCreate, so this holds the activity itself.
     * It is the Context for the Facebook banner and the Facebook reward dialog.
     */
    private Context mContext = this;
    /**
     * Receives Unity Ads callbacks, and only onUnityAdsFinish acts on them. It is registered
     * through UnityAds.initialize in onCreate and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Skipped or failed plays end here without a clue. Only a COMPLETED finish reveals it.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu22.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // Builds a fresh clue dialog rather than reusing the one made in onCreate, because
            // that dialog is a local variable of onCreate and cannot be reached from here.
            final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Lagu22.this);
            LayoutInflater layoutInflater = getLayoutInflater();
            final AlertDialog dialog = buildervideo.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(hvideo);
            // Makes the clue button visible so the earned clue can be reopened later from the main
            // screen through bvideo's click handler.
            bvideo.setVisibility(View.VISIBLE);
            TextView animevideo = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView namavideo = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button bclose = (Button)hvideo.findViewById(R.id.tutup);
            namavideo.setText(getResources().getString(R.string.lagu_video22));
            bclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Hiding the help button means the rewarded flow cannot be started again once the clue
            // is earned.
            bantuan.setVisibility(View.GONE);
            // The finish callback can arrive after the activity has begun finishing, and showing a
            // dialog on a finishing activity can fail. In that case the dialog is skipped, but the
            // button changes above still apply.
            if (!isFinishing()) {
                dialog.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
    /**
     * Only videoBantuan is assigned, in onCreate. It holds the video clue text that the Facebook
     * reward callback displays.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;
    ImageView lmulai;
    Button stop;
    /**
     * True while the song is playing. The play/pause image toggles it; clip completion, the stop
     * button and every ad path reset it to false.
     */
    private Boolean klik = false;
    private UnityAdsListener unityAdsListener;
    /**
     * Refers to the same array created in onCreate, so onDestroy releases whichever player is
     * current, even after stop or an ad path has replaced element 0.
     */
    private MediaPlayer[] laguPlayer;
    @Override
    protected void onDestroy() {
        // Releases the Facebook and AdMob ad objects, the Unity listener and the player before the
        // activity is torn down. facebookReward is also nulled, so a second call skips it.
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
        // Element 0 can be null because MediaPlayer.create returns null when it cannot prepare the
        // resource.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }
    /**
     * Finds the views, starts the three ad SDKs and loads their ads, builds the two reusable clue
     * dialogs and the player, then installs every click handler. Both clue buttons start hidden.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu22);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        stop = (Button)findViewById(R.id.berhenti);
        lmulai = (ImageView)findViewById(R.id.mulai_lagu);
        // AllCaps upper-cases whatever is typed, which is why the answer check compares only
        // upper-case strings.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity new
        unityAdsListener = new UnityAdsListener();
        // The listener is passed here so that the Unity branch of the help dialog ends in
        // onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        //Bantuan Video - Biasa
        videoBantuan = getString(R.string.lagu_video22);

        //FACEBOOK ADS
        AudienceNetworkAds.initialize(this);
        //FACEBOOK BANNER
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the layout container whose id is unityBanner.
        LinearLayout adfacebook = (LinearLayout) findViewById(R.id.unityBanner);
        adfacebook.addView(adFacebook);
        adFacebook.loadAd();

        //FACEBOOK INTERS
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is loaded only once, below, and is shown
        // after a correct answer only if it has finished loading.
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

        //FACEBOOK REWARD
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. The other callbacks are empty and nothing reloads
        // the ad after it is shown.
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

            // Runs when the Facebook rewarded video finishes. It reveals the clue the same way the
            // Unity and AdMob paths do, but takes its context from mContext and its text from
            // videoBantuan.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog.Builder buildervideo = new AlertDialog.Builder(mContext);
                LayoutInflater layoutInflater = getLayoutInflater();
                final AlertDialog dialog = buildervideo.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                TextView animevideo = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namavideo = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button bclose = (Button)hvideo.findViewById(R.id.tutup);
                namavideo.setText(videoBantuan);
                bclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                bantuan.setVisibility(View.GONE);
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        });

        facebookReward.loadAd();

        // Both clue buttons stay hidden until a clue is bought or earned. A reward callback shows
        // bvideo, and the plain-clue choice in the help dialog shows bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner declared in the layout with id baner. That view is
        // the one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // The AdMob rewarded instance reports to this activity. loadReward requests its first ad
        // using the reward unit id.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This dialog and dialog2 are built once and reused by the two clue buttons. Each show
        // sets the text and close handler again on the same inflated view.
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Lagu22.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        final AlertDialog dialog = buildervideo.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(hvideo);

        final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(Lagu22.this);
        LayoutInflater layoutInflater2 = getLayoutInflater();
        final AlertDialog dialog2 = builderbiasa.create();
        final View hbiasa = layoutInflater2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog2.setCancelable(true);
        dialog2.setView(hbiasa);
        // A one-element array lets the anonymous listeners below replace the player, since a local
        // variable captured by an inner class must be effectively final.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(Lagu22.this, R.raw.lagu22)};
        laguPlayer = mediaPlayer;
        // Resets the play flag and the icon when the clip ends. Each new player needs this
        // listener attached again, which the stop and ad handlers do.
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
            public void onClick(View v) {
                // Example: the first tap, with klik false, shows the pause icon and starts the
                // song. A second tap pauses it and shows the play icon. klik flips after either
                // branch.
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
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stopped MediaPlayer cannot start again without being prepared. So the handler
                // stops and releases the player, then creates a new one from the same resource,
                // and the next play starts from the beginning.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu22.this, R.raw.lagu22);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });
        //button clue video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView animevideo = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namavideo = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button bclose = (Button)hvideo.findViewById(R.id.tutup);
                namavideo.setText(getResources().getString(R.string.lagu_video22));
                bclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //button clue biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView animebiasa = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namabiasa = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button bclose = (Button)hbiasa.findViewById(R.id.tutup);
                namabiasa.setText(getResources().getString(R.string.lagu_biasa22));
                bclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            }
        });
        // Builds a new help dialog on every tap. It offers a video clue paid for by a rewarded ad,
        // or the plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog box dialog_bantuan
                final AlertDialog.Builder builder = new AlertDialog.Builder(Lagu22.this);
                LayoutInflater inflater = getLayoutInflater();
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogBox = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogBox);
                dialog.show();
                Button btn_video = (Button) dialogBox.findViewById(R.id.video_bantuan);
                Button btn_biasa = (Button) dialogBox.findViewById(R.id.beli_jawaban);
                btn_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Facebook rewarded ad first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded video, and otherwise shows a toast.
                        // All ad paths stop and rebuild the player so the song does not keep
                        // playing behind the ad, and they close this help dialog.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu22.this, R.raw.lagu22);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo"))
                        {

                            UnityAds.show(Lagu22.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu22.this, R.raw.lagu22);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded())
                        {

                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu22.this, R.raw.lagu22);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        }
                        else{
                            Toast.makeText(Lagu22.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // The plain clue needs no ad. It reveals bbiasa for later use, shows the shared
                // clue dialog and closes the help dialog, but leaves the help button visible,
                // unlike the reward paths.
                btn_biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animebiasa = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namabiasa = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button bclose = (Button)hbiasa.findViewById(R.id.tutup);
                        namabiasa.setText(getResources().getString(R.string.lagu_biasa22));
                        bclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();
                        dialog.dismiss();
                    }
                });

            }
        });



        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Because of the AllCaps filter the text is already upper case, so only trimming
                // is needed before the comparison.
                String jawab = jawaban.getText().toString().trim();

                // A new success dialog and new feedback toasts are built on every check, not once
                // per screen.
                final AlertDialog.Builder buildercek = new AlertDialog.Builder(Lagu22.this);
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                final AlertDialog dialogcek = buildercek.create();
                dialogcek.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewcek = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogcek.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                dialogcek.setCancelable(false);
                dialogcek.setView(viewcek);
                WindowManager.LayoutParams wmlp = dialogcek.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

                Button bnext = (Button)viewcek.findViewById(R.id.next);
                bnext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list.
                        Intent intent = new Intent(Lagu22.this, Alllevellagu.class);
                        dialogcek.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                //dialog box dialog_salah
                View viewsalah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(Lagu22.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastsalah.setView(viewsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Lagu22.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthampir.setView(viewhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact apart from case and leading or trailing spaces, which are
                // trimmed. An empty field falls through to the wrong-answer toast.
                if (jawab.equals("OREIMO")
                        ||jawab.equals("ORE NO IMOUTO GA KONNANI KAWAII WAKE GA NAI")
                        ||jawab.equals("ORE NO IMOUTO GA KONNANI KAWAI WAKE GA NAI")
                        ||jawab.equals("OREIMO 2")
                        ||jawab.equals("ORE IMO")) {
                    // Stops the song before the success dialog appears, so it does not keep
                    // playing under it.
                    mediaPlayer[0].stop();
                    // Sets status to "true", along with id and nama, in the level1 row whose id is
                    // '23'. update only changes existing rows, so nothing is written if that row
                    // is absent.
                    DBHelper2 mydb = new DBHelper2(Lagu22.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "23");
                    values.put("nama", "23");
                    values.put("status", "true");
                    db.update("level1", values, "id='23'", null);
                    db.close();

                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialogcek.show();
                } else {
                    toastsalah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the reward unit id. It is called once from onCreate, and
     * none of the callbacks below reload the ad.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }


    /**
     * AdMob reward callback. Like the Unity and Facebook paths, it shows a success toast, builds a
     * new video clue dialog, reveals the clue button and hides help, so help cannot start another
     * ad.
     */
    @Override
    public void onRewarded(RewardItem m) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Lagu22.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        final AlertDialog dialog = buildervideo.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        TextView animevideo = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView namavideo = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button bclose = (Button)hvideo.findViewById(R.id.tutup);
        namavideo.setText(getResources().getString(R.string.lagu_video22));
        bclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bantuan.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * The remaining AdMob listener callbacks are required by the interface and do nothing.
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


    /**
     * Required by the interface and left empty. The reward itself is handled in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
