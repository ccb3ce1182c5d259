/*
 * Runs one character-guessing level. The player types a name; a match against a fixed set of
 * spellings writes status "true" into the level-table row with id 55 and shows a success dialog
 * that leads back to the level list. A help button offers two hints: a plain hint shown at once,
 * or a video hint earned by watching a rewarded ad from Facebook Audience Network, Unity Ads or
 * AdMob. Each of the three networks' completion callbacks builds the same video-hint dialog and
 * swaps the help button for a button that reopens that hint. onCreate builds the ads, the two
 * reusable hint dialogs and every click listener, and onDestroy releases the ad objects.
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
 * Also serves as the AdMob rewarded-video listener. Of those callbacks, only onRewarded does any
 * work.
 */
public class Karakter54 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain hints; both start hidden and become visible only after that hint has been
     * obtained.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;

    /**
     * Read from string resources in onCreate. The Facebook reward callback uses these fields,
     * while the other hint paths read the same resources again directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    private View bannerView;

    //id admob ads
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * AdMob rewarded instance obtained from MobileAds in onCreate, with this activity registered
     * as its listener.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;

    /**
     * The field initializer runs while the activity is constructed, so this holds the activity
     * itself. Facebook callbacks use it because inside an anonymous listener, this would refer to
     * the listener.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same object from UnityAds.
     */
    private UnityAdsListener listener;


    /**
     * Releases the three Facebook ad objects, the AdMob rewarded ad and banner, and the Unity
     * listener before the activity goes away. The Facebook rewarded ad is also nulled.
     */
    @Override
    protected void onDestroy() {
        if (this.adFacebook != null) {
            this.adFacebook.destroy();
        }

        if (this.facebookInters != null) {
            this.facebookInters.destroy();
        }

        if (this.facebookReward != null) {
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
     * Order matters here: views first, then the input filter, the ad SDKs and the two reusable
     * hint dialogs, and last the click listeners that capture those dialogs and views as final
     * locals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter54);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it enters the field, so the answer check needs only
        // upper-case literals. For example, typing "karen kujou" is stored as "KAREN KUJOU".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //unity ads
        listener = new UnityAdsListener();
        // The listener's onUnityAdsFinish opens the video hint. That is the Unity part of the
        // help-button fallback.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // The three hint strings share the 54 suffix with this level's layout. The kunci string
        // fills the anime-name slot in both hint dialogs.
        videoBantuan = getString(R.string.karakter_video54);
        biasaBantuan = getString(R.string.karakter_biasa54);
        kunciBantuan = getString(R.string.karakter_kunci54);

        // Audience Network is initialised before any Facebook ad object is created or loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the layout container with id unityBanner and then
        // loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded up front. It is shown only after a correct answer, and only
        // if isAdLoaded reports true by then; its listener callbacks do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener() {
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

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        facebookInters.loadAd();

        // First of the three rewarded sources that the help dialog's video button tries.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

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
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                //  Fired after rewarded video completed - use this callback to reward
                // the user for watching the entire video
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A fresh video-hint dialog is inflated here rather than reusing the one built
                // later in onCreate. The AdMob and Unity completion paths repeat the same steps.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();

                LayoutInflater layoutInflaterANDROIDvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflaterANDROIDvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // After a completed video the help button disappears and bvideo takes its place,
                // so later views of the hint open without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Filled from the fields read earlier in onCreate; the other two reward paths read
                // the same resources directly.
                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }
        });
        facebookReward.loadAd();

        //live hint
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // findViewById replaces the reference, so the banner from the layout with id baner is the
        // one loaded here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // The AdMob interstitial is loaded once with its unit id from inter_iklan.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intad = new AdRequest.Builder().build();
        interstitialAd.loadAd(intad);

        // With this activity as listener, a completed AdMob reward calls onRewarded. loadReward
        // requests the first ad right away.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // The video-hint dialog is built once and reused by bvideo. requestWindowFeature is called
        // before setView and show, because a window feature must be requested before the dialog's
        // content is added.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter54.this).create();

        LayoutInflater layoutInflaterANDROIDvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflaterANDROIDvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // The plain-hint dialog is built once and shared by bbiasa and by the help dialog's
        // plain-hint button, so both paths show the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter54.this).create();

        LayoutInflater layoutInflaterANDROIDbiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterANDROIDbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Each click rewrites the two texts and reattaches the close listener on the shared view
        // before showing the dialog again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci54));
                nama_karakter.setText(getResources().getString(R.string.karakter_video54));
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();

            }
        });

        // Same pattern as bvideo, but on the plain-hint view and with the biasa text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci54));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa54));
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();

            }
        });


        //bantuan button
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is inflated on every click of the help button. Its two buttons
                // are found and wired right after show(), from the view inflated just above.
                final AlertDialog builder = new AlertDialog.Builder(Karakter54.this).create();

                LayoutInflater layoutInflaterANDROID = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflaterANDROID.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();


                // video_bantuan starts the rewarded-ad chain and beli_jawaban gives the plain hint
                // directly.
                Button iklan = (Button) h.findViewById(R.id.video_bantuan);
                Button biasa = (Button) h.findViewById(R.id.beli_jawaban);


                //dialog iklan
                iklan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook rewarded is tried first, then the Unity placement
                        // "rewardedVideo", then AdMob rewarded. The help dialog closes only when an
                        // ad is actually shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter54.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            // With no ad ready, the help dialog stays open so the player can retry
                            // or choose the plain hint.
                            Toast.makeText(Karakter54.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }


                    }
                });


                //dialog biasa
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Choosing the plain hint makes bbiasa visible, so the hint can be
                        // reopened without going through the help dialog. The help button itself
                        // stays visible.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_anime.setText(getResources().getString(R.string.karakter_kunci54));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa54));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();

                        // The help dialog is dismissed after the plain-hint dialog is shown, so
                        // only the hint remains on screen.
                        builder.dismiss();
                    }
                });

            }
        });

        //set dialog benar salah
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed, then compared exactly. Extra or doubled inner spaces do not
                // match and fall into the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is not cancelable, so back or an outside tap cannot close it
                // and only Next leaves it.
                final AlertDialog builder = new AlertDialog.Builder(Karakter54.this).create();

                // This inflater comes from the system service rather than getLayoutInflater(). It
                // is used only for the success dialog's layout.
                LayoutInflater layoutInflaterANDROID = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflaterANDROID.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent pindah = new Intent(Karakter54.this, AllLevelkarakter.class);
                        builder.dismiss();
                        pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pindah);

                    }
                });

                //dialog salah
                final View notif = getLayoutInflater()
                        .inflate(R.layout.dialog_salah,
                                (ViewGroup) findViewById(R.id.salah_root));
                // Both the wrong-answer toast and the "almost" toast are rebuilt with custom views
                // on every click, though at most one of them is shown.
                final Toast toast = new Toast(Karakter54.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(notif);
                toast.setDuration(Toast.LENGTH_SHORT);


                //dialog hampir
                final View notif2 = getLayoutInflater()
                        .inflate(R.layout.dialog_hampir,
                                (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Karakter54.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(notif2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Four spellings are accepted: both name orders, with the family name written
                // KUJOU or KUJO. For example, "KUJO KAREN" passes, while "KAREN  KUJO" with a
                // double space does not.
                if (jawab.equals("KAREN KUJOU") || jawab.equals("KUJOU KAREN") || jawab.equals("KUJO KAREN") || jawab.equals("KAREN KUJO")) {
                    //fungsi masuk ke db
                    DBHelper dbHelper = new DBHelper(Karakter54.this);
                    // The helper is created per correct answer, and the database is opened for
                    // writing and closed right after the one update.
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "55");
                    contentValues.put("nama", "55");
                    contentValues.put("status", "true");
                    // The update matches only an existing row whose id is the text '55'. If no
                    // such row exists, zero rows change and no error is raised. The id and nama
                    // values written are both "55".
                    database.update("level", contentValues, "id='55'", null);
                    database.close();

                    // The interstitial is shown only if already loaded. The success dialog is
                    // shown either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if (jawab.equals("KAREN") || jawab.equals("KUJOU") || jawab.equals("KUJO")) {
                    toast2.show();
                    return;
                } else {
                    toast.show();
                    return;
                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the unit id from reward_iklan; it is called only from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());

    }

    /**
     * AdMob calls this once a reward is earned. It builds a new video-hint dialog and swaps
     * bantuan for bvideo, exactly as the Facebook and Unity completion paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();

        LayoutInflater layoutInflaterANDROIDvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflaterANDROIDvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // bantuan is hidden here too, so any of the three networks ends the help-dialog flow for
        // this screen.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.karakter_kunci54));
        nama_karakter.setText(getResources().getString(R.string.karakter_video54));
        tutup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are empty, so load, open, close and load failures cause no
     * change on screen.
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
     * A non-static inner class, so it can reach the activity's views, getLayoutInflater and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Any finish state other than COMPLETED, such as a skipped or errored ad, gives no
            // hint. The placement id is not checked, so a completed view of any placement counts.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter54.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter54.this).create();

            LayoutInflater layoutInflaterANDROIDvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflaterANDROIDvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same swap as the other two reward paths: bvideo appears and the help button is
            // hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.karakter_kunci54));
            nama_karakter.setText(getResources().getString(R.string.karakter_video54));
            tutup.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The callback can arrive after the player has left the screen. Showing a dialog on a
            // finishing activity can fail, so show is skipped in that case, while the button
            // visibility changes above still run.
            if (!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

    }

}
