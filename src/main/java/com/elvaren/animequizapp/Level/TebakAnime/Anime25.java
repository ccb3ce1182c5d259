/*
 * Runs one level of a guessing quiz. The player types an answer, and a correct one writes status
 * "true" into row 26 of the level1 table, shows a success dialog and leads on to the level list. A
 * help dialog offers two clues: one given at once, and one given only after a rewarded video
 * finishes from Facebook, Unity or Google ads. Those three reward callbacks
 * (onRewardedVideoCompleted, onUnityAdsFinish and onRewarded) each build the same video-clue
 * dialog and swap the help button for a clue button. Ads are created and loaded in onCreate and
 * released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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

/**
 * Acts as the Google rewarded-video listener itself, so Google rewards arrive in onRewarded below.
 * Facebook and Unity rewards arrive through an anonymous listener and the inner UnityAdsListener.
 */
public class Anime25 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check and bantuan opens the help dialog. bvideo and bbiasa reopen clues
     * that were already earned; onCreate hides both until then.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    /**
     * Refers to this activity. The Facebook banner and the Facebook reward callback use it as
     * their Context, because inside anonymous classes "this" is the listener, not the activity.
     */
    private Context mContext = this;
    private View bannerView;

    /**
     * Both are filled from string resources in onCreate. Only the Facebook completion callback
     * reads videoBantuan; the other clue displays fetch the same resources again with getString.
     */
    String biasaBantuan, videoBantuan;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener unitylistener;

    /**
     * Facebook and Google ad objects are destroyed and the Unity listener is removed before
     * super.onDestroy(). The Facebook rewarded ad is also nulled so its listener no longer holds
     * this activity.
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
        if (unitylistener != null) {
            UnityAds.removeListener(unitylistener);
        }
        super.onDestroy();
    }
    /**
     * Finds the views first, because every handler set up later uses them. It then starts Unity,
     * Facebook and Google ads, builds the two reusable clue dialogs, and attaches the help, clue
     * and answer-check handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime25);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Upper-cases every typed character, so the answer check only has to compare against
        // upper-case literals. For example, typing "tenrou" is stored as "TENROU".
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // The listener is created before initialize so that Unity's finish events reach
        // onUnityAdsFinish from the first ad onward.
        unitylistener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unitylistener, testMode);

        videoBantuan = getString(R.string.anime_video25);
        biasaBantuan = getString(R.string.anime_biasa25);

        /* Facebook Ads */
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the layout container with id unityBanner before loading,
        // so it appears there once it is filled.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is loaded here and shown later from the
        // answer check if it has loaded by then.
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted does anything. It grants the video clue once the Facebook
        // video has been watched to the end.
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
                Toast.makeText(mContext, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                // Builds a new dialog here because the reusable video dialog in onCreate is
                // declared further down and is not in scope for this listener.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo lets the player reopen the clue without another ad. Hiding
                // bantuan closes off the help dialog, since nothing in this activity makes it
                // visible again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animeName = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView charaName = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                charaName.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after any reward callback, and bbiasa
        // appears after the player picks the direct clue in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // MobileAds is initialised with the app id before any Google banner, interstitial or
        // rewarded request is made.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that gets loaded, and later destroyed in onDestroy, is the one declared in
        // the layout with id baner.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestInterstitial);

        // The activity is registered as the listener before loadReward requests an ad, so load and
        // reward events are not missed.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused: each bvideo click fills in the clue text and shows this same
        // dialog again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Shared by the bbiasa button and the help dialog's direct-clue button, so both paths show
        // the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click looks up the dialog's views again and resets the close listener.
        // setOnClickListener replaces the previous listener, so repeated clicks do not stack
        // handlers.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView animeName = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView charaName = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                charaName.setText(getResources().getString(R.string.anime_video25));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });


        // Reopens the direct clue. The button only becomes visible after the player has taken that
        // clue once from the help dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animeName = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView charaName = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                charaName.setText(getResources().getString(R.string.anime_biasa25));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // A new help dialog is inflated on every click. Its buttons are looked up after show(),
        // which works because the view tree already exists from inflate.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime25.this).create();
                LayoutInflater inflaterTombol = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View htombol = inflaterTombol.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(htombol);

                builder.show();

                // video starts the rewarded-ad path below. biasa gives the direct clue with no ad.
                Button video = (Button) htombol.findViewById(R.id.video_bantuan);
                Button biasa = (Button) htombol.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // Google. The help dialog closes only when an ad actually starts; otherwise
                        // it stays open and a toast asks the user to retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime25.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime25.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The direct clue costs nothing here. It reveals bbiasa, shows the shared clue
                // dialog, then closes the help dialog, while the help button stays visible.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView animeName = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView charaName = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        charaName.setText(getResources().getString(R.string.anime_biasa25));

                        tutup.setOnClickListener(new View.OnClickListener() {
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

        // Compares the trimmed input with the accepted spellings. A match records progress and
        // shows the success dialog; anything else shows the wrong-answer toast.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes only leading and trailing whitespace. For example, "  TENROU "
                // becomes "TENROU" and matches, while "TEN ROU" does not.
                String jawabanUser = jawaban.getText().toString().trim();

                // Not cancelable, so back or an outside tap cannot close it; the player leaves
                // only through the next button.
                final AlertDialog builder = new AlertDialog.Builder(Anime25.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button lanjut = (Button) h.findViewById(R.id.next);

                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh, finishing this
                        // activity, so this screen does not stay on the back stack.
                        Intent intent = new Intent(Anime25.this, AllLevelanime.class);
                        builder.dismiss();
                        // FLAG_ACTIVITY_CLEAR_TOP makes an existing level-list instance in the
                        // task come to the front, with the activities above it cleared.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // A custom-view toast, centred vertically, that is shown when the answer does not
                // match.
                LayoutInflater i = getLayoutInflater();
                final View salah = i.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime25.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);


                LayoutInflater a = getLayoutInflater();
                final View hampir = a.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Anime25.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Input already passes through the AllCaps filter, so only these upper-case
                // spellings need matching. The match is exact after trimming, so any extra inner
                // space or character counts as wrong.
                if (jawabanUser.equals("SIRIUS THE JEAGER") || jawabanUser.equals("SIRIUS THE JAEGER") || jawabanUser.equals("TENROU")) {

                    // Opens a writable database through DBHelper1 and updates row id '26' of
                    // level1: status becomes "true", and id and nama are rewritten as "26". If no
                    // such row exists, update changes zero rows and inserts nothing. The helper is
                    // closed right after the update.
                    SQLiteOpenHelper dbHelper=new DBHelper1(Anime25.this);
                    SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","26");
                    values.put("nama","26");
                    values.put("status","true");
                    db1.update("level1", values,"id='26'",null);
                    dbHelper.close();

                    // The Facebook interstitial shows only if it has already loaded. The success
                    // dialog is shown either way, so progress never waits on an ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests a Google rewarded ad using the reward_iklan unit id. Results come back to this
     * activity's listener methods.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

        /**
         * Google's reward callback does the same as the Facebook and Unity ones: toast, a fresh
         * video-clue dialog, bvideo shown and bantuan hidden.
         */
        @Override
        public void onRewarded(RewardItem rewardItem) {
            Toast.makeText(this, "Kamu Berhasil!",
                    Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView animeName = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView charaName = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            charaName.setText(getResources().getString(R.string.anime_video25));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            buildervideo.show();
    }

        /**
         * The remaining Google rewarded-video callbacks take no action; only onRewarded changes
         * the screen.
         */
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
        public void onRewardedVideoCompleted() {

        }
        @Override
        public void onRewardedVideoStarted() {

        }

        /**
         * Declared as a non-static inner class so it can reach the activity's buttons, resources
         * and isFinishing.
         */
        public class UnityAdsListener implements IUnityAdsListener {

            @Override
            public void onUnityAdsReady(String zoneId) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }

            @Override
            public void onUnityAdsStart(String zoneId) {

            }

            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
                // Only a fully watched Unity ad grants the clue. SKIPPED or ERROR returns here
                // with no toast and no change to the buttons.
                if (finishState != UnityAds.FinishState.COMPLETED) {
                    return;
                }
                Toast.makeText(Anime25.this, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(Anime25.this).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animeName = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView charaName = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                charaName.setText(getResources().getString(R.string.anime_video25));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                // The button visibility has already changed above, but the dialog is not shown if
                // the activity is closing when Unity reports the finish. This avoids attaching a
                // window to an activity that is going away.
                if (isFinishing()) {
                    return;
                } else {
                    buildervideo.show();
                }

            }
        }

    }
