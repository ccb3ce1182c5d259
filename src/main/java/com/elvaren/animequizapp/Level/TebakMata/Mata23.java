/*
 * An Android quiz screen that asks the player to name the character shown and checks the typed
 * answer. onCreate wires the layout, starts banner, interstitial and rewarded ads from the
 * Audience Network, AdMob and Unity Ads libraries, and builds the clue dialogs that the buttons
 * reuse. A help dialog offers two routes: a rewarded video, or revealing the plain clue at once. A
 * finished video from any of the three networks reaches one of three near-identical reward
 * handlers, each of which shows the video clue and swaps the help button for a clue button. A
 * correct answer updates a row in the level table through DBHelper3 and opens a dialog whose only
 * button returns to AllLevelMata.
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

/**
 * The activity is its own AdMob rewarded-video listener, so AdMob's reward arrives in onRewarded
 * below. Audience Network and Unity rewards go to separate listener objects instead.
 */
public class Mata23 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Anonymous listeners use this field because inside them the word this means the listener, not
     * the activity.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.AdView adView;
    /**
     * jawaban holds the typed answer. cek checks it, bantuan opens the help dialog, and bbiasa and
     * bvideo reopen the plain and video clues once they are unlocked.
     */
    EditText jawaban;
    Button cek,bantuan,bbiasa,bvideo;
    /**
     * These three clue texts are read once in onCreate. Only the Audience Network reward callback
     * reads them; the other handlers fetch the same resources again.
     */
    String videoBantuan,biasaBantuan,animeBantuan;

    /**
     * The Audience Network interstitial, rewarded video and banner are created in onCreate and
     * released in onDestroy.
     */
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;

    private View bannerView;
    // Unity Ads
    private Boolean testMode = false;

    // admob
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * AdMob's rewarded video instance. It is loaded once, through loadReward, and its events come
     * back to this activity.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * The listener is kept in a field so onDestroy can unregister the same object that initialize
     * was given.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ads are destroyed and the Unity listener is removed here.
        // facebookReward is also nulled, so a late call cannot reach the destroyed object through
        // this field.
        if(adFacebook != null) {
            adFacebook.destroy();
        }
        if(facebookInters != null) {
            facebookInters.destroy();
        }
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.mata23);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps turns typed letters into capitals as they are entered, which is what lets the
        // upper-case literal comparison in the cek handler accept lower-case typing.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // unity ads
        unityAdsListener = new UnityAdsListener();
        // Unity Ads starts with the game id from resources and with test mode off. Its finish
        // events go to unityAdsListener, which grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.mata_video23);
        biasaBantuan = getString(R.string.mata_biasa23);
        animeBantuan = getString(R.string.mata_anime23);


        /* facebook ads */
        AudienceNetworkAds.initialize(this);
        // The banner is added to the container with id unityBanner and loads right away. If it
        // fails, the container simply stays empty.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is requested now so it has time to load. The cek handler shows it only
        // if isAdLoaded is true when a correct answer comes in.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty; loading and showing are driven from onCreate and the cek
        // handler, not from these events.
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
        facebookInters.setAdListener(interstitialAdListener);

        facebookInters.loadAd();

        // This is the first choice in the help dialog's fallback chain. Its completion callback
        // grants the video clue.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression
            }

            // This does the same work as onRewarded and the Unity finish handler. It builds a new
            // video-clue dialog, reveals bvideo so the clue can be reopened later, and hides the
            // help button.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - show the video clue as the reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                //buat video
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)
                        findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Hiding bantuan means a second video cannot be started from this screen once the
                // clue is unlocked.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button buttonvideo = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);

                buttonvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                // The completion callback can arrive after the activity has started closing.
                // Showing a dialog on a finishing activity can fail, so it is shown only while the
                // activity is still active.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed

            }
        };
        // The listener is attached before loadAd so the load and completion events are not missed.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();


        // clue buttons stay hidden until a clue is unlocked
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //admob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        // The banner shown is the one found under id baner in the layout, and that is the view
        // loadAd fills.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest= new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest adRequest2= new  com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        //clueads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        //buat video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //buat biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)
                findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        //clue video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button buttonvideo = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.mata_anime23));
                nama_karakter.setText(getResources().getString(R.string.mata_video23));

                buttonvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //clue biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button button = (Button) hbiasa.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.mata_biasa23));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //bantuan
        bantuan.setOnClickListener(new  View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata23.this).create();
                LayoutInflater inflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hlayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)
                        findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hlayout);
                builder.show();


                Button videoBantuan=(Button)hlayout.findViewById(R.id.video_bantuan);
                Button beliJawaban=(Button)hlayout.findViewById(R.id.beli_jawaban);

                // The networks are tried in a fixed order: Audience Network, then the Unity
                // placement "rewardedVideo", then AdMob. The first one ready is shown and the help
                // dialog closes. If none is ready, a toast asks the player to try later and the
                // dialog stays open. The reward itself comes later, through that network's
                // completion callback.
                videoBantuan.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        //panggil iklan video
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata23.this,"rewardedVideo");
                            builder.dismiss();
                        }
                            else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            }
                            else{
                                Toast.makeText(Mata23.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                            }

                    }
                });


                // This reveals bbiasa so the clue can be reopened, fills and shows the shared
                // plain-clue dialog, then closes the help dialog. Nothing in this handler checks
                // or deducts anything before revealing.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button button = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.mata_biasa23));

                        button.setOnClickListener(new View.OnClickListener() {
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


        // Every press builds a new result dialog and two new toasts, even though only one of the
        // three ends up shown.
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // trim drops leading and trailing spaces only. A doubled space between the two
                // names still makes the answer fail the comparison.
                String jawab = jawaban.getText().toString().trim();

                // This dialog is shown only for a correct answer.
                AlertDialog builder = new AlertDialog.Builder(Mata23.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar,(ViewGroup)
                        findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The result dialog cannot be cancelled, so the next button is the only way out.
                // That button closes it and starts AllLevelMata afresh; CLEAR_TOP finishes this
                // activity and the old list.
                builder.setCancelable(false);
                builder.setView(layout);
                builder.getWindow().getAttributes().gravity= Gravity.CENTER;

                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // CLEAR_TOP relies on AllLevelMata already being lower in the back stack.
                        // If it is not, a new instance simply opens on top of this screen.
                        Intent intent = new Intent(Mata23.this,AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // This toast is for a wrong answer. It shows the dialog_salah layout, centred
                // vertically.
                View layout2 = getLayoutInflater()
                        .inflate(R.layout.dialog_salah,(ViewGroup)
                                findViewById(R.id.salah_root));
                final Toast toast = new Toast(Mata23.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(layout2);
                toast.setDuration(Toast.LENGTH_SHORT);

                // This toast is for a near miss, when only one of the two names is typed. It shows
                // the dialog_hampir layout.
                View layout3 = getLayoutInflater()
                        .inflate(R.layout.dialog_hampir,(ViewGroup)
                                findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Mata23.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setView(layout3);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive. Input is already upper-cased by the
                // filter set in onCreate, and surrounding spaces are trimmed, so "CHITANDA ERU "
                // with a trailing space still matches. Both name orders count as correct.
                if(jawab.equals("CHITANDA ERU")||jawab.equals("ERU CHITANDA")){
                    // A correct answer opens a writable database and updates the level row whose
                    // id is '24', setting status to 'true' and rewriting id and nama as '24'.
                    // update changes nothing if that row is missing, and the database is closed at
                    // once.
                    DBHelper3 dbHelper = new DBHelper3(Mata23.this);
                    SQLiteDatabase up = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "24");
                    cv.put("nama", "24");
                    cv.put("status", "true");
                    up.update("level", cv, "id='24'", null);
                    up.close();

                    // The interstitial shows only if it has already loaded. The result dialog
                    // shows either way, so with no ad the player goes straight to the next button.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                }else  if(jawab.equals("ERU")||jawab.equals("CHITANDA")){
                    toast2.show();
                } else {
                    toast.show();
                }
            }
        });

    }

    /**
     * The AdMob rewarded ad is requested only from onCreate, using the reward_iklan unit id.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }


    /**
     * The AdMob lifecycle callbacks below are empty. Only onRewarded acts on an AdMob event.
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

    /**
     * AdMob calls this once the player has earned the reward. It mirrors the Audience Network
     * completion handler: a toast, a new video-clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem reward) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        //buat video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button buttonvideo = (Button) hvideo.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.mata_anime23));
        nama_karakter.setText(getResources().getString(R.string.mata_video23));

        buttonvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // The reward can arrive while the activity is closing. The dialog is skipped then, but the
        // button visibility changes above still apply.
        if (!isFinishing()){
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

    //unity ads
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Only a COMPLETED finish grants the clue, so a skipped or failed video returns early. The
         * placement id s is not checked, so completing any Unity placement unlocks the clue here.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata23.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            //buat video
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata23.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)
                    findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // As with the other two reward paths, the help button is swapped for the clue button
            // before the dialog is shown.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button buttonvideo = (Button) hvideo.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.mata_anime23));
            nama_karakter.setText(getResources().getString(R.string.mata_video23));

            buttonvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is shown only if the activity is not finishing, the same check the other
            // two reward handlers make.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
