/*
 * Runs one quiz level: the player types a character's name, and an accepted answer writes to the
 * local database and opens a dialog that leads back to the level list. onCreate wires everything.
 * It starts and loads ads from three libraries (banners, interstitials, rewarded video), hides
 * both clue buttons, and lets the help button offer either a rewarded ad or a plain clue. When any
 * of the three rewarded-ad callbacks fires, it hides the help button, shows the video-clue button
 * and opens the video clue. onDestroy releases each ad object and unregisters the Unity listener.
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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Mata26 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues; both are hidden in onCreate until their clue is earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Read once in onCreate. Only the Facebook reward callback uses videoBantuan and animeBantuan;
     * the other paths read the same string resources again by id, so the shown text is the same.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    //FB
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    //Unity ads
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;
    /**
     * Only onUnityAdsFinish does work; the ready, start and error callbacks are empty, so a Unity
     * failure shows the player nothing.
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
            // Only a COMPLETED finish gets here, so only a fully watched ad reveals the video
            // clue. The same reveal is repeated in the Facebook and AdMob reward callbacks; keep
            // all three alike when changing it.
            Toast.makeText(Mata26.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // Each reward builds a new dialog and inflates a new view instead of reusing the video
            // dialog built in onCreate. Both show the same two strings.
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata26.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Swapping the buttons makes the reward one-time in the UI. Help is hidden, so no
            // further ad can be requested. bvideo lets the player reopen the clue through the
            // dialog built in onCreate.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            //AlertDialog Video
            final TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            final TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button close = hvideo.findViewById(R.id.tutup);
            nama_anime.setText(getResources().getString(R.string.mata_anime26));
            nama_karakter.setText(getResources().getString(R.string.mata_video26));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // An ad callback can arrive after the activity has begun finishing. Showing a dialog
            // then can throw a bad-token error, so the dialog is skipped, though the button swap
            // above has already happened.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    //////////////// google ads//////////////////////
    private com.google.android.gms.ads.AdView adView;
    /**
     * Fully qualified because the Facebook classes imported above have the same simple names.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // setContentView must come first, because every findViewById below, including the banner
        // containers and dialog roots, looks in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata26);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Typed text is forced to upper case, so the exact, case-sensitive comparisons in the
        // check handler can match. Spaces are trimmed there, so a trailing space does not make an
        // answer wrong.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // The listener is created before initialize, so Unity finish events from this session
        // reach onUnityAdsFinish.
        listener = new UnityAdsListener();
        //Unity ads
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.mata_video26);
        biasaBantuan = getString(R.string.mata_biasa26);
        animeBantuan = getString(R.string.mata_anime26);

        //fb ads
        AudienceNetworkAds.initialize(this);

        //Fb banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the container with id unityBanner, which must be a
        // LinearLayout or the cast throws.
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.unityBanner);
        bannerLayout.addView(adFacebook);
        adFacebook.loadAd();

        //Fb Interstitial Ads
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is shown only in the answer check, and only
        // when isAdLoaded is true at that moment.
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

        //Fb

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted acts; a load error leaves isAdLoaded false, so the help
        // dialog falls through to Unity.
        com.facebook.ads.RewardedVideoAdListener eventListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Uses mContext and the strings stored in fields, but has the same visible effect
                // as the Unity and AdMob reward paths.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                //AlertDialog Video
                final TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                final TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                if (!isFinishing()){
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded video ad closed
            }
        };

        facebookReward.setAdListener(eventListener);
        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears only after a rewarded ad pays out, and
        // bbiasa only after the second option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // Uses the app id from app_iklan; the banner, interstitial and rewarded requests below are
        // issued right after.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        // The request is loaded into the banner that adView refers to after the findViewById on
        // the line above.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adIRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adIRequest);

        // The rewarded-ad instance reports to this activity, so onRewarded below handles its
        // payout. loadReward issues the only load request in this class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once here and reused by bvideo, bbiasa and
        // the help dialog's second option. hvideo and hbiasa are final so those listeners can
        // capture them.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts and close listener are set again on every tap. Repeating this is
                // harmless because the values never change.
                final TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                final TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(getResources().getString(R.string.mata_anime26));
                nama_karakter.setText(getResources().getString(R.string.mata_video26));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the character field is filled, from mata_biasa26; the anime field keeps
                // whatever the layout holds.
                final TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button close = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.mata_biasa26));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is built on each tap. Its buttons are looked up after show,
                // which works because the view h is already inflated.
                final AlertDialog builder = new AlertDialog.Builder(Mata26.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button video = h.findViewById(R.id.video_bantuan);
                // video_bantuan starts the rewarded-ad path. beli_jawaban reveals the plain clue
                // directly.
                Button biasa = h.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then AdMob's. The help dialog closes only when an ad is
                        // actually shown, so after the toast the player can tap again.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata26.this, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Mata26.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // This option shows no ad in this code. It makes bbiasa visible, fills and shows
                // the shared plain dialog, then closes help. Unlike the video path, the help
                // button stays visible.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button close = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.mata_biasa26));
                        close.setOnClickListener(new View.OnClickListener() {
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





        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes only outer spaces, so inner spacing must match exactly. A trailing
                // space still matches, but two spaces between the names match none of the accepted
                // strings and give the wrong-answer toast.
                String jawabanUser = jawaban.getText().toString().trim();

                // Despite its name, this holds the dialog for a correct answer, inflated from
                // dialog_benar. It is not cancelable, so Next is the only way to leave it.
                final AlertDialog buildersalah = new AlertDialog.Builder(Mata26.this).create();
                LayoutInflater inflatersalah = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                buildersalah.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflatersalah.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                buildersalah.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildersalah.setCancelable(false);
                buildersalah.setView(h);
                // Centering is set on the window attributes before show, and only matters for the
                // correct-answer case.
                WindowManager.LayoutParams wmlp = buildersalah.getWindow().getAttributes();

                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                final Button nex = h.findViewById(R.id.next);
                nex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes back to the level list, made afresh. This dialog is dismissed, and
                        // CLEAR_TOP finishes this activity.
                        Intent intent = new Intent(Mata26.this, AllLevelMata.class);
                        buildersalah.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Layout Jawaban Salah
                View layout_dialog = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // Both feedback toasts are built on every tap, but at most one of them is shown.
                Toast toast = new Toast(Mata26.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout_dialog);
                toast.setDuration(Toast.LENGTH_SHORT);

                //layout jawaban hampir
                View layout_dialog2 = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toast2 = new Toast(Mata26.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(layout_dialog2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Four full answers are accepted: both word orders, each with the given name in
                // two spellings. The upper-case filter makes the case always match.
                if (jawabanUser.equals("NISHIKINOMIYA ANNA") || jawabanUser.equals("ANNA NISHIKINOMIYA") ||
                        jawabanUser.equals("NISHIKINOMIYA ANA") || jawabanUser.equals("ANA NISHIKINOMIYA")){
                    // Sets status to "true" on the row of table level whose id is '27', and
                    // rewrites id and nama to the same "27". If no such row exists, update changes
                    // nothing and raises no error. The database is closed right after.
                    DBHelper3 dbHelper = new DBHelper3(Mata26.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues nilai = new ContentValues();
                    nilai.put("id", "27");
                    nilai.put("nama", "27");
                    nilai.put("status", "true");
                    db.update("level",nilai,"id='27'",null);
                    db.close();
                    // The Facebook interstitial appears only if it has loaded. The result dialog
                    // is shown either way and is waiting when the ad closes.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    buildersalah.show();
                }
                else if (jawabanUser.equals("NISHIKINOMIYA") || jawabanUser.equals("ANNA") || jawabanUser.equals("ANA")){
                    toast2.show();
                }
                else {
                    // Everything else, including empty input after trim, shows the wrong-answer
                    // toast.
                    toast.show();

                }
            }
        });


    }



    /**
     * Requests one AdMob rewarded ad under the reward_iklan unit. It is called only from onCreate,
     * so rewardedVideoAd.isLoaded reflects that single request.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        //AlertDialog Video
        final TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        final TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button close = hvideo.findViewById(R.id.tutup);
        nama_anime.setText(getResources().getString(R.string.mata_anime26));
        nama_karakter.setText(getResources().getString(R.string.mata_video26));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        if (!isFinishing()){
            buildervideo.show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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

    /**
     * Empty: the AdMob reward is handled in onRewarded, not on completion.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
