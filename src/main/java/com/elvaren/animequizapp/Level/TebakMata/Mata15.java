/*
 * Runs one level of a guess-the-character quiz: the player types a name, and a correct answer sets
 * status 'true' on the level row with id '16' in the local database, then offers a way back to the
 * level list. Help comes from a dialog that either plays a rewarded video (Facebook, then Unity,
 * then AdMob) or directly reveals a plain clue. A completed video from any of the three networks
 * runs the same steps: it shows the video clue, makes the clue button visible and hides the help
 * button. Unlocked help is held only in button visibility for as long as the activity lives.
 * onCreate requests every ad up front, and onDestroy releases them.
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
 * The activity is itself AdMob's RewardedVideoAdListener, so onRewarded below is the AdMob reward
 * path. Facebook and Unity rewards arrive through separate listener objects.
 */
public class Mata15 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    /**
     * Clue texts read from string resources in onCreate. animeBantuan and videoBantuan fill the
     * Facebook reward dialog, while the other reward paths read the same resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    EditText jawaban;

    private Boolean testMode = false;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Set to the activity itself so that anonymous Facebook listeners, where this means the
     * listener, can still reach a Context.
     */
    private Context mContext = this;
    /**
     * Kept so onDestroy can remove it again, because UnityAds holds its listeners at class level
     * rather than per activity.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // The null checks let teardown run even if onCreate stopped before every ad object was
        // created. super.onDestroy comes last, after the ad resources are released.
        if (adFacebook != null) 
            adFacebook.destroy();
        if (facebookInters != null)
            facebookInters.destroy();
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
            // Removing the listener keeps a Unity finish event that arrives after this screen is
            // gone from building a dialog on a destroyed activity.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata15);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // testMode is false, so Unity serves live ads. The listener's finish callback is what
        // grants the clue after a completed Unity video.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        
        videoBantuan = getString(R.string.mata_video15);
        biasaBantuan = getString(R.string.mata_biasa15);
        animeBantuan = getString(R.string.mata_anime15);

        // FACEBOOK
        AudienceNetworkAds.initialize(this);
        // The Facebook banner goes into the container with id unityBanner. loadAd starts the
        // request at once, and the banner fills whenever the ad arrives.
        this.adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();
        
        this.facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load failures pass silently. The interstitial is shown only
        // on the correct-answer path, and only if isAdLoaded is already true at that moment.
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

        this.facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Runs when a Facebook rewarded video plays to the end. A new dialog is built on each
            // completion. bvideo becomes visible so the clue can be reopened without another
            // video, and the help button is hidden.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                final AlertDialog buildervideo = builder.create();
                LayoutInflater layoutInflater = getLayoutInflater();
                // requestWindowFeature has to be called before the dialog is shown. Clearing the
                // decor background lets the inflated layout's own shape show through.
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                // Rewarded videos play over this activity, so by completion the player may already
                // be leaving. Showing a dialog on a finishing activity can fail with a
                // window-token error.
                if (!isFinishing())
                    buildervideo.show();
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

            // Closing the video early grants nothing, because only onRewardedVideoCompleted acts.
            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        facebookReward.loadAd();

        // Disable bantuan gambar dan video sebelum iklan rewarded selesai
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        
        // AdMob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // AdMob hands out a shared rewarded instance. Setting this activity as its listener routes
        // the earned reward to onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        
        // The plain-clue and video-clue dialogs are built once here. The bvideo and bbiasa buttons
        // and the help dialog's buy button all reuse them, so each reopen shows the same dialog
        // object.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        final AlertDialog builderlagu = new AlertDialog.Builder(this).create();
        LayoutInflater laguLayout = this.getLayoutInflater();
        builderlagu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = laguLayout.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        builderlagu.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderlagu.setCancelable(true);
        builderlagu.setView(hvideo);

        // Reopens the video clue after a reward has made bvideo visible. The texts are set again
        // from resources on each tap and match what the reward paths showed.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(getResources().getString(R.string.mata_anime15));
                nama_karakter.setText(getResources().getString(R.string.mata_video15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderlagu.dismiss();
                    }
                });
                builderlagu.show();
            }
        });

        // Only the character line is filled here. The anime line keeps whatever dialog_clue_biasa
        // defines.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.mata_biasa15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on each tap. Inside this listener the local named bantuan
        // shadows the button field, so the dismiss calls below close the dialog and do not hide
        // the button.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Mata15.this);
                final AlertDialog bantuan = builder.create();
                LayoutInflater layoutInflater = getLayoutInflater();
                bantuan.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View h = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                bantuan.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                bantuan.setCancelable(true);
                bantuan.setView(h);
                bantuan.show();

                // This bbiasa is the dialog's buy button, a local that shadows the field of the
                // same name.
                Button video = h.findViewById(R.id.video_bantuan);
                Button bbiasa = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in a fixed order: Facebook first, then the
                        // Unity "rewardedVideo" placement, then AdMob. If none is ready, the help
                        // dialog stays open and a toast asks the user to try later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            bantuan.dismiss();
                        } 
                        else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata15.this, "rewardedVideo");
                            bantuan.dismiss();
                        } 
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            bantuan.dismiss();
                        } 
                        else {
                            Toast.makeText(Mata15.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mata15.this is required because the local bbiasa shadows the field.
                        // Making the field visible lets the player reopen the plain clue later
                        // from the main screen. The clue opens first, and then the help dialog
                        // closes.
                        Mata15.this.bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.mata_biasa15));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        bantuan.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();

                // A fresh result dialog and two toasts are built on every check, though only one
                // of the three is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(Mata15.this);
                final AlertDialog benar = builder.create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View b = layoutInflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                benar.setCancelable(false);
                benar.setView(b);
                benar.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = b.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this level and the old list, so the back stack does not grow.
                        Intent i = new Intent(Mata15.this, AllLevelMata.class);
                        benar.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                });

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));

                final Toast toast = new Toast(Mata15.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Mata15.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(hampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // The input filter upper-cases everything typed, so only upper-case forms are
                // compared. Matching is exact after trimming, so a stray inner space counts as
                // wrong.
                // Either name order is accepted.
                if (jawab.equals("HIKIGAYA HACHIMAN") || jawab.equals("HACHIMAN HIKIGAYA")) {
                    // Sets status 'true' on the row whose id is '16', and writes id and nama with
                    // that same value. update changes nothing if no such row exists. The database
                    // is closed right after the write.
                    SQLiteDatabase db = new DBHelper3(Mata15.this).getWritableDatabase();
                    ContentValues data = new ContentValues();
                    data.put("id", "16");
                    data.put("nama", "16");
                    data.put("status", "true");
                    db.update("level", data, "id='16'", null);
                    db.close();

                    // Both ad and result dialog come from the same tap. If the Facebook
                    // interstitial has not finished loading, the dialog appears without an ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    benar.show();
                } else if (jawab.equals("HACHIMAN") || jawab.equals("HIKIGAYA")) {
                    toastHampir.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    // AdMob Reward
    private void loadReward() {
        // Called once, from onCreate. The request uses the rewarded unit id from resources.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
        public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog builderlagu = new AlertDialog.Builder(this).create();
        LayoutInflater laguLayout = this.getLayoutInflater();
        builderlagu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = laguLayout.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        builderlagu.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderlagu.setCancelable(true);
        builderlagu.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        nama_anime.setText(getResources().getString(R.string.mata_anime15));
        nama_karakter.setText(getResources().getString(R.string.mata_video15));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderlagu.dismiss();
            }
        });

        if (!isFinishing())
            builderlagu.show();
    }

    /**
     * The interface requires these AdMob callbacks, and each does nothing. A failed load only
     * means AdMob is skipped when the help dialog checks isLoaded.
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
    public void onRewardedVideoStarted() {
    }
    @Override
    public void onRewardedVideoCompleted() {
    }

    // Unity Reward
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness is not tracked here. The help dialog asks UnityAds.isReady directly when the
         * player picks a video.
         */
        @Override
        public void onUnityAdsReady(final String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or failed videos return here and grant nothing. Any placement that ends
            // COMPLETED passes, since placementId is not compared, but the help dialog only ever
            // shows 'rewardedVideo'.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata15.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog builderlagu = new AlertDialog.Builder(Mata15.this).create();
            LayoutInflater laguLayout = Mata15.this.getLayoutInflater();
            builderlagu.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // findViewById, getResources and isFinishing resolve to the enclosing activity,
            // because this inner class has no such methods of its own.
            final View hvideo = laguLayout.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            builderlagu.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderlagu.setCancelable(true);
            builderlagu.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            nama_anime.setText(getResources().getString(R.string.mata_anime15));
            nama_karakter.setText(getResources().getString(R.string.mata_video15));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderlagu.dismiss();
                }
            });
            if (!isFinishing())
                builderlagu.show();
        }

        /**
         * Errors are ignored. The help dialog's readiness checks decide which network gets tried.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
