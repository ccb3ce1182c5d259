/*
 * Runs one quiz level. The player types an anime title, and the right answer marks a row in the
 * level1 table and returns to the level list. Help comes from two clue dialogs. The video clue is
 * earned by finishing a rewarded ad from Facebook Audience Network, Unity Ads or AdMob. The plain
 * clue opens from the help dialog's buy button. onCreate loads banners, interstitials and rewarded
 * ads and wires every button. Each network's reward callback then builds the same video clue
 * dialog, hides the help button and shows the video clue button so the clue can be reopened later.
 * onDestroy releases the ad objects.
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

public class Anime11 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Passed to UnityAds.initialize as its test-mode flag, so Unity runs in live mode here.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so the anonymous Facebook listeners can reach the activity, because inside
     * them `this` is the listener.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private View bannerView;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Registered with UnityAds in onCreate and removed again in onDestroy, so the same instance
     * must be kept here.
     */
    private UnityAdsListener listener;



    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released and the Unity listener is removed before
        // super.onDestroy. facebookReward is also set to null so nothing later reuses a destroyed
        // ad.
        if(adFacebook!=null) adFacebook.destroy();
        if(facebookInters!=null) facebookInters.destroy();
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (listener != null) UnityAds.removeListener(listener);
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.anime11 );

        cek = (Button) findViewById( R.id.cek_jawaban );
        bantuan = (Button) findViewById( R.id.help );
        bvideo = (Button) findViewById( R.id.clue);
        jawaban = (EditText) findViewById( R.id.edt_jawaban );
        bbiasa = (Button) findViewById( R.id.clue_biasa );

        // AllCaps upper-cases letters as they are typed, which lets the answer check compare
        // against an all-caps title with plain equals.
        jawaban.setFilters( new InputFilter[]{ new InputFilter.AllCaps() } );

        listener = new UnityAdsListener();
        // Unity is initialised before any help click can call UnityAds.isReady, and completion
        // events reach the activity through listener.
        UnityAds.initialize(this, getResources().getString( R.string.gameId),listener,testMode);

        // Read from resources once here so the Facebook completion callback can set the clue text
        // without looking it up again.
        videoBantuan = getString(R.string.anime_video11);
        biasaBantuan = getString(R.string.anime_biasa11);

        //Facebook Ads START
        AudienceNetworkAds.initialize(this);
        // The Facebook 50dp banner is added into the layout container with id unityBanner and
        // starts loading at once.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is shown only from the answer check, and only
        // when isAdLoaded is true at that moment.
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

        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts, and the video clue is granted when the Facebook
        // video is watched to the end.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListenerFacebook = new com.facebook.ads.RewardedVideoAdListener() {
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
                AlertDialog.Builder b = new AlertDialog.Builder(mContext);
                final AlertDialog buildervideo = b.create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                // The title feature is requested before the view is set or the dialog shown,
                // because window features must be requested before content is added.
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup) findViewById( R.id.video_root ));
                // A transparent decor background leaves only the inflated layout's own background
                // visible instead of the default dialog frame.
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping the buttons lets the player reopen the earned clue from bvideo without
                // watching another ad.
                bvideo.setVisibility( View.VISIBLE );
                bantuan.setVisibility( View.GONE );
                final TextView nama = (TextView) hvideo.findViewById( R.id.nama_anime );
                final TextView clue = (TextView) hvideo.findViewById( R.id.nama_karakter );
                Button btutup = (Button)hvideo.findViewById( R.id.tutup);
                clue.setText( videoBantuan );
                btutup.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                } );
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListenerFacebook);
        facebookReward.loadAd();
        //Facebook Ads END
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialised with the app id string before its banner, interstitial and rewarded
        // ad are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView is replaced by the banner view from the layout. That view is the one that loads
        // the request below and the one onDestroy destroys.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        interstitialAd =new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adReques = new AdRequest.Builder().build();
        interstitialAd.loadAd(adReques);

        // The AdMob rewarded ad uses this activity as listener, so a finished video arrives in
        // onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video clue dialog is built once here and reused by every bvideo click. It is
        // separate from the fresh dialogs the reward callbacks build.
        AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        final AlertDialog buildervid = buildervideo.create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup) findViewById( R.id.video_root ));
        buildervid.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervid.setCancelable(true);
        buildervid.setView(hvideo);

        //Inisialisasi Bantuan Biasa
        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        final AlertDialog builderbias = builderbiasa.create();
        LayoutInflater inflaterBiasa = getLayoutInflater();
        View hbiasa = inflaterBiasa.inflate( R.layout.dialog_clue_biasa,(ViewGroup) findViewById( R.id.biasa_root ));
        builderbias.requestWindowFeature( Window.FEATURE_NO_TITLE);
        builderbias.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbias.setCancelable( true );
        builderbias.setView( hbiasa );

        //Tombol Bantuan Video Tampil
        bvideo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On each click the views are looked up again in the shared view and the close
                // listener is set again, so repeated opens replace the old listener.
                final TextView nama = (TextView) hvideo.findViewById( R.id.nama_anime );
                final TextView clue = (TextView) hvideo.findViewById( R.id.nama_karakter );
                Button btutup = (Button)hvideo.findViewById( R.id.tutup);
                clue.setText( getResources().getString( R.string.anime_video11 ) );
                btutup.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervid.dismiss();

                    }
                } );
                buildervid.show();
            }
        } );

        //Tombol Bantuan Biasa Tampil
        bbiasa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same shared plain clue dialog, with its text taken from anime_biasa11.
                final TextView nama = (TextView) hbiasa.findViewById( R.id.nama_anime );
                final TextView clue = (TextView) hbiasa.findViewById( R.id.nama_karakter );
                Button btutup = (Button)hbiasa.findViewById( R.id.tutup);
                clue.setText( getResources().getString( R.string.anime_biasa11 ) );
                btutup.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbias.dismiss();
                    }
                } );
                builderbias.show();
            }
        } );

        //Tombol Bantuan di Layar Utama
        bantuan.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help dialog is inflated and built again on every click, so its buttons get
                // fresh listeners each time.
                AlertDialog.Builder b = new AlertDialog.Builder( Anime11.this );
                final AlertDialog builder = b.create();
                LayoutInflater hvid = getLayoutInflater();
                builder.requestWindowFeature( Window.FEATURE_NO_TITLE);
                View hview = hvid.inflate( R.layout.dialog_bantuan,(ViewGroup) findViewById( R.id.bantuan_root ));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable( true );
                builder.setView( hview );
                builder.show();
                // This local bvideo shadows the field. It is the help dialog's video button, not
                // the screen's clue button.
                Button bvideo = (Button)hview.findViewById( R.id.video_bantuan );
                Button bdirect = (Button)hview.findViewById( R.id.beli_jawaban );
                bvideo.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad networks are tried in a fixed order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. If none is ready, only a toast
                        // appears and the help dialog stays open.
                        if(facebookReward.isAdLoaded()) {
                            // The help dialog is dismissed only on the branches that actually show
                            // an ad.
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime11.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime11.this, "Maaf, iklan belum tersedia, coba " +
                                    "beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                } );
                //Beli jawaban baru ditampilkan setelah beli dari dialog
                bdirect.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Buying reveals the plain clue button and opens the clue at once, closing
                        // the help dialog. Unlike the video reward, the help button stays visible.
                        bbiasa.setVisibility( View.VISIBLE );
                        final TextView nama = (TextView) hbiasa.findViewById( R.id.nama_anime );
                        final TextView clue = (TextView) hbiasa.findViewById( R.id.nama_karakter );
                        Button btutup = (Button)hbiasa.findViewById( R.id.tutup);
                        clue.setText( getResources().getString( R.string.anime_biasa11 ) );
                        btutup.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbias.dismiss();
                            }
                        } );
                        builderbias.show();
                        builder.dismiss();

                    }
                } );

            }
        } );

        //Tombol Cek Jawaban
        cek.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the player types " to love ru ". AllCaps turns it into " TO LOVE RU ",
                // and trim removes the outer spaces, so it matches. "TO  LOVE RU" with two inner
                // spaces does not match.
                String benar = "TO LOVE RU";
                String jawab = jawaban.getText().toString().trim();
                AlertDialog.Builder buildere = new AlertDialog.Builder( Anime11.this );
                final AlertDialog builder = buildere.create();
                LayoutInflater inflater = (LayoutInflater)getSystemService( LAYOUT_INFLATER_SERVICE );
                builder.requestWindowFeature( Window.FEATURE_NO_TITLE);
                View hview = inflater.inflate( R.layout.dialog_benar,(ViewGroup) findViewById( R.id.benar_root ));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so its only exit is the next button.
                builder.setCancelable( false );
                builder.setView( hview );
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button)hview.findViewById( R.id.next );
                next.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above AllLevelanime when
                        // it is already in the back stack, this screen included, and brings it
                        // forward.
                        Intent i = new Intent( Anime11.this, AllLevelanime.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity( i );
                    }
                } );

                //SALAH START
                LayoutInflater inflaters = getLayoutInflater();
                View hviews = inflaters.inflate(R.layout.dialog_salah,(ViewGroup) findViewById( R.id.salah_root ));
                //Membuat toast
                final Toast toast=new Toast( Anime11.this );
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView( hviews );
                toast.setDuration(Toast.LENGTH_SHORT);
                //SALAH END
                //HAMPIR START
                LayoutInflater hampir = getLayoutInflater();
                View hviewh = hampir.inflate( R.layout.dialog_hampir, (ViewGroup)findViewById( R.id.hampir_root ));
                final Toast toasth = new Toast( Anime11.this );
                toasth.setGravity( Gravity.CENTER_VERTICAL,0,0 );
                toasth.setView( hviewh );
                toasth.setDuration( Toast.LENGTH_SHORT );
                //HAMPIR END

                if (jawab.equals(benar)){
                    // update changes only an existing row. With no row whose id is '12', nothing
                    // is written and update returns 0. id and nama are rewritten to "12" and
                    // status is stored as the string "true".
                    SQLiteDatabase db = new DBHelper1( Anime11.this ).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","12");
                    cv.put( "nama","12" );
                    cv.put( "status", "true" );
                    db.update( "level1", cv,"id='12'", null );
                    db.close();
                    // The interstitial appears only if it has already loaded. The success dialog
                    // is shown on the same click either way.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else {
                    toast.show();
                }
            }
        } );

    }

    /**
     * Requests the AdMob rewarded video with the reward_iklan unit id. It is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback does the same as the Facebook and Unity completion handlers. It
     * builds a new video clue dialog, swaps the help button for the clue button and shows the
     * clue.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime11.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder b = new AlertDialog.Builder(Anime11.this);
        final AlertDialog buildervideo = b.create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup) findViewById( R.id.video_root ));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility( View.VISIBLE );
        bantuan.setVisibility( View.GONE );
        final TextView nama = (TextView) hvideo.findViewById( R.id.nama_anime );
        final TextView clue = (TextView) hvideo.findViewById( R.id.nama_karakter );
        Button btutup = (Button)hvideo.findViewById( R.id.tutup);
        clue.setText( getResources().getString( R.string.anime_video11 ) );
        btutup.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        } );
        buildervideo.show();
    }

    String videoBantuan;
    String biasaBantuan;

    /**
     * The remaining AdMob listener methods are required by the interface and do nothing. Readiness
     * is checked with isLoaded when help is clicked.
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
     * An inner class, so its callbacks can reach the activity's views and resources.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Empty, because readiness is polled with UnityAds.isReady("rewardedVideo") when the help
         * dialog's video button is pressed.
         */
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The video clue is shown only when a Unity video completes. The isFinishing
         * check keeps it from showing on an activity that is closing.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) return;
            Toast.makeText(Anime11.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder b = new AlertDialog.Builder(Anime11.this);
            final AlertDialog buildervideo = b.create();
            final LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup) findViewById( R.id.video_root ));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility( View.VISIBLE );
            bantuan.setVisibility( View.GONE );
            final TextView nama = (TextView) hvideo.findViewById( R.id.nama_anime );
            final TextView clue = (TextView) hvideo.findViewById( R.id.nama_karakter );
            Button btutup = (Button)hvideo.findViewById( R.id.tutup);
            clue.setText( getResources().getString( R.string.anime_video11 ) );
            btutup.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            } );
            if(!isFinishing()) buildervideo.show();
        }

        /**
         * Unity errors are ignored. If a placement never becomes ready, the help click falls
         * through to AdMob or to the "not available" toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
