/*
 * Runs one level of a character-guessing quiz. The player types a name; a correct answer marks the
 * level row with id 51 as done in the local SQLite "level" table and opens a success dialog that
 * leads back to the level list. onCreate sets up banners, interstitials and rewarded videos from
 * three ad SDKs: Facebook Audience Network, AdMob and Unity Ads. The help button opens a dialog
 * with two choices. A fully watched rewarded video from any of the three SDKs shows the video
 * clue, reveals the bvideo button so that clue can be reopened, and hides the help button. The buy
 * choice reveals bbiasa and shows the plain clue. onDestroy releases every ad object and
 * unregisters the Unity listener.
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
 * Activity for level 50. It is also AdMob's rewarded-video listener, which is why the AdMob
 * callbacks such as onRewarded are methods of the activity itself.
 */
public class Karakter50 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Clue texts read from string resources in onCreate. Only the Facebook reward callback uses
     * these fields; the other paths read the same resources again with getResources().getString.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;
    private Context mContext = this;

    private View bannerView;
    /**
     * Passed as the test-mode flag to UnityAds.initialize; false asks for live ads instead of test
     * ads.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so that onDestroy can remove the same instance that onCreate registered with
     * UnityAds.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each release is null-guarded, so onDestroy still works if onCreate stopped before every
        // ad object was created.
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
        // The superclass teardown runs last, after the ad objects and the Unity listener have been
        // released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter50);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // The AllCaps filter upper-cases input as it is typed, so the answer check only needs to
        // compare against upper-case strings.
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        listener = new UnityAdsListener();
        // Unity rewarded results come back through this listener's onUnityAdsFinish, which grants
        // the same clue as the other two SDKs.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video50);
        biasaBantuan = getString(R.string.karakter_biasa50);
        kunciBantuan = getString(R.string.karakter_kunci50);

        //Banner Facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the layout container unityBanner and then loaded in the
        // lines below.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is only used after a correct answer, and only
        // if isAdLoaded reports it ready.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener listenerReward = new com.facebook.ads.RewardedVideoAdListener() {
            // Facebook reward path. It inflates a new clue dialog on each completion rather than
            // reusing the one built later in onCreate, then fills it from kunciBantuan and
            // videoBantuan.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog builderfacebookvideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflaterfacebookvideo = getLayoutInflater();
                builderfacebookvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewfacebookvideo = layoutInflaterfacebookvideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                builderfacebookvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderfacebookvideo.setCancelable(true);
                builderfacebookvideo.setView(viewfacebookvideo);

                // After a reward the help button disappears and bvideo stays visible, so the video
                // clue can be reopened later without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView namaAnimeFb = viewfacebookvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakterFb = viewfacebookvideo.findViewById(R.id.nama_karakter);
                final Button tutupVideo = viewfacebookvideo.findViewById(R.id.tutup);

                namaAnimeFb.setText(kunciBantuan);
                namaKarakterFb.setText(videoBantuan);

                tutupVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderfacebookvideo.dismiss();
                    }
                });
                builderfacebookvideo.show();
            }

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
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
            }
        };
        facebookReward.setAdListener(listenerReward);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a completed rewarded video, and
        // bbiasa after the buy choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //iklan
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here adView refers to the layout view with id baner. That view loads the request
        // and is the one onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adrequestfull = new AdRequest.Builder().build();
        interstitialAd.loadAd(adrequestfull);

        // Because this activity is the listener, a completed AdMob reward arrives in onRewarded
        // below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //builder video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //end builder video

        //Builder biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //end builder biasa

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button's listener is set again on every click and replaces the
                // previous one, so a single dismiss handler stays active.
                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                final Button tutupVideo = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci50));
                namaKarakter.setText(getResources().getString(R.string.karakter_video50));

                tutupVideo.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button tutupBiasa = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci50));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa50));

                tutupBiasa.setOnClickListener(new View.OnClickListener() {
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

                // A new help dialog is built on every press. Its buttons are looked up from h
                // after show(), and both handlers close this dialog once they have acted.
                final AlertDialog builder = new AlertDialog.Builder(Karakter50.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                builder.show();

                Button lvideob = h.findViewById(R.id.video_bantuan);
                Button lbeliv = h.findViewById(R.id.beli_jawaban);

                lvideob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Facebook ad is tried first, then the Unity placement "rewardedVideo",
                        // then AdMob. If none is ready, the help dialog stays open so the user can
                        // try again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter50.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter50.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The buy choice reveals bbiasa for the rest of this screen's life and shows the
                // plain clue at once, using the shared builderbiasa dialog, then closes the help
                // dialog.
                lbeliv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutupBiasa = hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci50));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa50));

                        tutupBiasa.setOnClickListener(new View.OnClickListener() {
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
                // Only leading and trailing spaces are removed. For example, " MALTY " becomes
                // "MALTY" and is accepted.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog alert = new AlertDialog.Builder(Karakter50.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                alert.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the Next button is its only exit.
                alert.setCancelable(false);
                alert.setView(hbenar);
                alert.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button btnnext = hbenar.findViewById(R.id.next);

                btnnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intentKarakterList50 = new Intent(Karakter50.this, AllLevelkarakter.class);
                        alert.dismiss();
                        intentKarakterList50.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentKarakterList50);
                    }
                });

                // Both feedback toasts are built on every check, although at most one of them is
                // shown.
                final View salahView = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                Toast salahToast = new Toast(Karakter50.this);
                salahToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahToast.setView(salahView);
                salahToast.setDuration(Toast.LENGTH_SHORT);

                final View hampirView = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast hampirToast = new Toast(Karakter50.this);
                hampirToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirToast.setView(hampirView);
                hampirToast.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact. Case is already upper from the input filter, and outer
                // spaces are trimmed, but extra inner spacing counts as a wrong answer.
                if (jawab.equals("MALTY S MELROMARC") || jawab.equals("MALTY MELROMARC") || jawab.equals("MALTY")) {

                    // Unlocking works by an update keyed on id '51' that sets status to "true". If
                    // no row has that id, update changes nothing and no row is inserted.
                    DBHelper dbHelper = new DBHelper(Karakter50.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    // id and nama are written with the same value that the where clause matches,
                    // so only status actually changes on an existing row.
                    values.put("id", "51");
                    values.put("nama", "51");
                    values.put("status", "true");

                    db.update("level", values, "id=" + "'" + "51" + "'", null);
                    dbHelper.close();

                    // If the interstitial has not finished loading, no ad is shown and the player
                    // goes straight to the success dialog.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    alert.show();
                } else if (jawab.equals("MELROMARC")) {
                    hampirToast.show();
                } else {
                    salahToast.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded unit named by reward_iklan. In this class it is only called from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        final Button tutupVideo = hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci50));
        namaKarakter.setText(getResources().getString(R.string.karakter_video50));

        tutupVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks do nothing. When loading fails, isLoaded stays false, so the
     * help dialog moves on to the next check and, if nothing is ready, shows the "not available"
     * toast.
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

    /**
     * An inner class, so its callbacks can reach the activity's buttons, inflater and isFinishing
     * directly.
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
            // Skipped or errored videos return early, so only a video watched to the end grants
            // the clue. The placement id s is not checked, so a completion in any Unity placement
            // counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter50.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter50.this).create();
            LayoutInflater layoutInflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            final Button tutupVideo = hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci50));
            namaKarakter.setText(getResources().getString(R.string.karakter_video50));

            tutupVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive after the activity has begun finishing, and showing a
            // dialog on a finishing activity's window can throw. In that case the dialog is
            // skipped, although bvideo has already been made visible.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
