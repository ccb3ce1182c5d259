/*
 * Runs one quiz level where the player types an anime title and checks it, with help bought
 * through rewarded ads from Facebook Audience Network, Unity Ads or Google AdMob. onCreate finds
 * the views, starts all three ad networks, builds the reusable clue dialogs and wires every
 * button. A completed rewarded video from any of the three networks has the same effect: the
 * video-clue button appears, the help button disappears, and a dialog shows the anime_video18
 * text. A correct answer writes status "true" into row '19' of table level1, may show a Facebook
 * interstitial, and opens a dialog whose button returns to the level list. onDestroy releases the
 * ad objects and the Unity listener.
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

public class Anime18 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help menu. bvideo and bbiasa reopen the video
     * clue and the plain clue, and both stay hidden until that clue has been earned.
     */
    Button cek,bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Both are filled from string resources in onCreate. The Facebook reward callback reads
     * videoBantuan, while the other paths read the resource again.
     */
    String videoBantuan, biasaBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize, where false asks for live ads instead of test ads.
     */
    private Boolean testMode = false;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Set when the activity is constructed. Inside the anonymous Facebook listeners, this would
     * mean the listener, so those callbacks use this field to get a Context for toasts and
     * dialogs.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released and the Unity listener is removed before
        // super.onDestroy(). Only facebookReward is also cleared to null.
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
        super.onDestroy();
    }

    /**
     * Steps depend on their order. The buttons must be found before any ad listener is registered,
     * because every reward callback changes bvideo and bantuan. The clue dialogs must be built
     * before the click listeners that capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime18);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Every typed letter becomes uppercase, and the answer check in cek relies on this.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener gets Unity's finish events, and only a COMPLETED finish grants the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video18);
        biasaBantuan = getString(R.string.anime_biasa18);

        //Inisialisasi Facebook Ad
        AudienceNetworkAds.initialize(this);
        // A 50dp-high Facebook banner is created, added to the LinearLayout with id unityBanner,
        // then loaded right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        //Inisialisai Intersial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is only read in the cek handler, which
        // shows it if isAdLoaded() is true by then.
        InterstitialAdListener listener1 = new InterstitialAdListener() {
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
        facebookInters.setAdListener(listener1);
        facebookInters.loadAd();

        // The Facebook rewarded video is loaded once here. The help menu's video button checks
        // isAdLoaded() on it before any other ad source.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener listener2 = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video impression logged
            }

            // On each completed Facebook video, a fresh clue dialog is built rather than reusing
            // buildervideo1. Hiding bantuan stops the help menu from being opened again on this
            // level, and showing bvideo lets the clue be reopened later.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog dialog;
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = getLayoutInflater();
                dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogLayout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogLayout);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) dialogLayout.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) dialogLayout.findViewById(R.id.nama_karakter);
                Button back = (Button) dialogLayout.findViewById(R.id.tutup);
                // Only the character TextView gets text. namaAnime keeps whatever the layout gives
                // it.
                karakter.setText(videoBantuan);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


                dialog.show();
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
            public void onRewardedVideoClosed() {
                // Rewarded Video Ad Closed
            }
        };
        facebookReward.setAdListener(listener2);
        facebookReward.loadAd();

        //Set Visibility Clue
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        //Inisialisai Google Ad
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner in the layout with id baner. That banner is the
        // one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // This activity receives the AdMob reward callbacks, and onRewarded is the only one with
        // effects. loadReward is called only here, so one ad is requested per activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Two dialogs are built once and reused by every tap: buildervideo1 for the video clue and
        // builderbiasa1 for the plain clue. builderbiasa1 is shared by the bbiasa button and the
        // beli choice in the help menu.
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        LayoutInflater inflater2 = getLayoutInflater();
        final AlertDialog buildervideo1 = buildervideo.create();
        buildervideo1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = inflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo1.setCancelable(true);
        buildervideo1.setView(dialogView);
        final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        final AlertDialog builderbiasa1 = builderbiasa.create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        View dialogViewbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa1.setCancelable(true);
        builderbiasa1.setView(dialogViewbiasa);


        // Each tap sets the clue text again and attaches a new close listener to the same dialog
        // view, then shows the same dialog instance.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
                Button back = (Button) dialogView.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.anime_video18));
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo1.dismiss();
                    }
                });
                buildervideo1.show();
            }
        });

        // This works like the video-clue button, but it opens builderbiasa1 with the anime_biasa18
        // text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) dialogViewbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) dialogViewbiasa.findViewById(R.id.nama_karakter);
                Button back = (Button) dialogViewbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.anime_biasa18));
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa1.dismiss();
                    }
                });
                builderbiasa1.show();
            }
        });





        // A new help menu is built on every tap. Its two buttons capture menunya, so each one
        // closes only the menu it belongs to.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime18.this);
                LayoutInflater inflaternanya = getLayoutInflater();
                final AlertDialog menunya;
                menunya = builder.create();
                menunya.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogViewnanya = inflaternanya.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                menunya.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                menunya.setCancelable(true);
                menunya.setView(dialogViewnanya);
                menunya.show();

                Button video = (Button) dialogViewnanya.findViewById(R.id.video_bantuan);
                Button beli = (Button) dialogViewnanya.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad sources are tried in a fixed order: the Facebook rewarded video
                        // first, then the Unity placement "rewardedVideo", then the AdMob rewarded
                        // video. The help menu is dismissed only when an ad actually starts, so
                        // after the toast the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            menunya.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime18.this, "rewardedVideo");
                            menunya.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            menunya.dismiss();
                        } else {
                            Toast.makeText(Anime18.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Choosing beli reveals the plain clue at once, without checking any ad. bbiasa
                // becomes visible so the clue can be reopened, but bantuan stays visible, unlike
                // the reward paths. The clue dialog opens first, and then the menu is dismissed.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) dialogViewbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) dialogViewbiasa.findViewById(R.id.nama_karakter);
                        Button back = (Button) dialogViewbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.anime_biasa18));
                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa1.dismiss(); // ini untuk menutup dialog
                            }
                        });
                        builderbiasa1.show(); // ini untuk menampilkan dialog info
                        menunya.dismiss();
                    }
                });


            }
        });

        // Each tap inflates new views for the win dialog and for the wrong-answer toast before the
        // answer is compared. The views come out the same whichever branch runs.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();

                // setCancelable(false) means back or an outside tap cannot close the win dialog,
                // so its next button is the only way out.
                final AlertDialog.Builder menang = new AlertDialog.Builder(Anime18.this);
                LayoutInflater inflaterMenang = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final AlertDialog menangDialog = menang.create();
                menangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogViewmenang = inflaterMenang.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                menangDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                menangDialog.setCancelable(false);
                menangDialog.setView(dialogViewmenang);
                (menangDialog.getWindow().getAttributes()).gravity = Gravity.CENTER;
                Button next = (Button)dialogViewmenang.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This closes the dialog and opens the level list afresh. CLEAR_TOP
                        // finishes this activity, so it does not stay on the back stack.
                        Intent i = new Intent(Anime18.this, AllLevelanime.class);
                        menangDialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // This toast has a custom view and is centred vertically. It is shown only in the
                // wrong-answer branch below.
                LayoutInflater toastInflater;
                toastInflater = getLayoutInflater();
                View msginflate = toastInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime18.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(msginflate);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater toastHampir;
                toastHampir = getLayoutInflater();
                View hampir = toastHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastH = new Toast(Anime18.this);
                toastH.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastH.setView(hampir);
                toastH.setDuration(Toast.LENGTH_SHORT);


                // The comparison is exact and case-sensitive. The AllCaps filter uppercases typed
                // letters, so the expected answer has to stay in uppercase. Leading and trailing
                // spaces are trimmed, but doubled spaces make it fail, and an empty field takes the
                // wrong-answer branch.
                if (jawab.equals("GOBLIN SLAYER")) {
                    // The helper is opened, written and closed on each correct answer. update()
                    // changes only existing rows, so if no row has id '19' nothing is written and
                    // nothing fails. id and nama are set to the same value the row is matched on.
                    DBHelper1 helper = new DBHelper1(Anime18.this);
                    SQLiteDatabase database = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "19");
                    values.put("nama", "19");
                    values.put("status", "true");
                    database.update("level1", values, "id='19'", null);
                    helper.close();

                    // The interstitial is shown only if it has already loaded. Otherwise the win
                    // dialog appears without an ad, and the answer is saved either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    menangDialog.show();
                } else {
                    toast.show();
                }


            }
        });
    }

    /**
     * This requests one AdMob rewarded ad with the reward_iklan unit. The help menu's third branch
     * checks isLoaded() on it.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * This handles the AdMob reward. It has the same effect as the Facebook completion callback:
     * it builds a new clue dialog, shows bvideo, hides bantuan, and sets the text straight from
     * the anime_video18 resource.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        LayoutInflater inflater2 = getLayoutInflater();
        final AlertDialog buildervideo1 = buildervideo.create();
        buildervideo1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = inflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo1.setCancelable(true);
        buildervideo1.setView(dialogView);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
        Button back = (Button) dialogView.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.anime_video18));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo1.dismiss(); // ini untuk menutup dialog
            }
        });
        buildervideo1.show();
    }

    /**
     * The remaining AdMob callbacks are empty. A failed load or a closed ad changes nothing on
     * screen, and no new ad is requested.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }



    /**
     * This is an inner class rather than a static one, so it can reach the activity's views,
     * getLayoutInflater and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        /**
         * Ready, start and error events are ignored. The help menu instead asks
         * UnityAds.isReady("rewardedVideo") when the user taps.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The placement id is not checked, so any completed Unity ad grants the clue. A SKIPPED or
         * ERROR result returns before anything changes.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime18.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Anime18.this);
            LayoutInflater inflater2 = getLayoutInflater();
            final AlertDialog buildervideo1 = buildervideo.create();
            buildervideo1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View dialogView = inflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo1.setCancelable(true);
            buildervideo1.setView(dialogView);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
            Button back = (Button) dialogView.findViewById(R.id.tutup);
            karakter.setText(getResources().getString(R.string.anime_video18));
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo1.dismiss(); // ini untuk menutup dialog
                }
            });
            // The buttons are changed even if the activity is finishing. The dialog is only shown
            // while the activity is not finishing, because it needs a live activity window to
            // attach to.
            if (!isFinishing()) {
                buildervideo1.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

}
