/*
 * Runs one level of the character guessing quiz: the player types a name, and a match updates a
 * row of the level table in the local database and opens a success dialog that leads back to the
 * level list. Help comes as a normal clue and a video clue, each shown in a dialog built from
 * shared layouts and the three clue string resources for this level. The video clue is earned by
 * watching a rewarded ad from Facebook, Unity or Google, whichever is ready first. Each of the
 * three reward callbacks shows the clue, reveals the video clue button and hides the help button.
 * onCreate wires up all ad networks, dialogs and listeners, and onDestroy releases the ad objects.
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
 * The activity is itself the Google rewarded video listener, so the Google reward callbacks near
 * the end of the class run on it directly; Facebook and Unity use separate listener objects.
 */
public class Karakter3 extends AppCompatActivity implements RewardedVideoAdListener{
    EditText jawaban;
    Button bbiasa,bvideo, cek, bantuan;
    /**
     * Read from resources in onCreate. kunciBantuan fills the anime name field of a clue dialog,
     * while videoBantuan and biasaBantuan fill its character field for the video and normal clue.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private View bannerView;
    /**
     * Passed to UnityAds.initialize; with false, the Unity SDK runs outside its test mode.
     */
    private Boolean testMode = false;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Set when the field is initialised, so it holds the activity. It lets the Facebook listener
     * reach the activity, since inside that anonymous class this means the listener.
     */
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the Google rewarded video and
     * banner, and the Unity listener before the activity goes. The Facebook rewarded ad is also
     * nulled, so no later use reaches a destroyed object.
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
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter3);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // Upper-cases every typed letter, which lets the answer check below compare against an
        // all-capitals string.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registers the listener while Unity starts, so a finished Unity video later reaches
        // onUnityAdsFinish in the inner class.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video3);
        biasaBantuan = getString(R.string.karakter_biasa3);
        kunciBantuan = getString(R.string.karakter_kunci3);




        // The Audience Network SDK is initialised before any Facebook ad object is created or
        // loaded below.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer =  findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner and starts loading right
        // after it is attached.
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();


        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback of this listener is empty. The interstitial is only ever shown from the
        // answer check, and only when it is already loaded.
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

        // Only onRewardedVideoCompleted acts. Errors, loads, clicks and closing the video change
        // nothing on screen.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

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
                // Same reward as onRewarded and the Unity finish handler: a toast, then a new
                // video clue dialog filled from kunciBantuan and videoBantuan.
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                final AlertDialog dialog = builder1.create();
                LayoutInflater inflater1 = getLayoutInflater();
                View dialogLayout = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogLayout);


                // From now on the help button is hidden and the video clue button lets the player
                // reopen the clue without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView textanime = (TextView) dialogLayout.findViewById(R.id.nama_anime);
                final TextView textkarakter = (TextView) dialogLayout.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) dialogLayout.findViewById(R.id.tutup);
                textanime.setText(kunciBantuan);
                textkarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a completed rewarded ad, and
        // bbiasa only after the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // adView is reassigned to the layout view with id baner, so that view gets the ad request
        // here and is the one destroyed in onDestroy.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        final AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Google reward events come back to this activity's own callbacks, among them onRewarded.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // dialog1 and dialog2 are built once and reused on every click. The click handlers refill
        // their text and close button each time before showing them.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final AlertDialog dialog1 = builder1.create();
        LayoutInflater inflate1 = getLayoutInflater();
        final View dialogLayout1 = inflate1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog1.setCancelable(true);
        dialog1.setView(dialogLayout1);

        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final AlertDialog dialog2 = builder2.create();
        final View dialogLayout2 = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog2.setCancelable(true);
        dialog2.setView(dialogLayout2);



        // Reopens the video clue in the shared dialog1, filling both fields from the clue
        // resources for this level.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView textanime = (TextView) dialogLayout1.findViewById(R.id.nama_anime);
                final TextView textkarakter = (TextView) dialogLayout1.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) dialogLayout1.findViewById(R.id.tutup);
                textanime.setText(getResources().getString(R.string.karakter_kunci3));
                textkarakter.setText(getResources().getString(R.string.karakter_video3));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();

                    }
                });

                dialog1.show();
            }
        });

        // Reopens the normal clue in the shared dialog2, using the karakter_biasa3 text in place
        // of the video clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView textanime = (TextView) dialogLayout2.findViewById(R.id.nama_anime);
                final TextView textkarakter = (TextView) dialogLayout2.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) dialogLayout2.findViewById(R.id.tutup);
                textanime.setText(getResources().getString(R.string.karakter_kunci3));
                textkarakter.setText(getResources().getString(R.string.karakter_biasa3));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();

                    }
                });

                dialog2.show();
            }
        });


        // Builds and shows a new help dialog on every click, then wires its two buttons. The watch
        // button leads to a rewarded ad and the buy button leads straight to the normal clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter3.this);
                final AlertDialog dialog = builder.create();
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogLayout);
                dialog.show();
                Button lihat = dialogLayout.findViewById(R.id.video_bantuan);
                Button beli = dialogLayout.findViewById(R.id.beli_jawaban);


                // Ad sources are tried in order: Facebook rewarded first, then Unity's
                // "rewardedVideo" placement, then Google rewarded. If none is ready, the help
                // dialog stays open so the user can retry or buy instead.
                lihat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            dialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter3.this, "rewardedVideo");
                            dialog.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(Karakter3.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows the normal clue at once and makes bbiasa visible so the player can open it
                // again. The help button stays visible, unlike after a rewarded ad.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView textanime = (TextView) dialogLayout2.findViewById(R.id.nama_anime);
                        final TextView textkarakter = (TextView) dialogLayout2.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) dialogLayout2.findViewById(R.id.tutup);
                        textanime.setText(getResources().getString(R.string.karakter_kunci3));
                        textkarakter.setText(getResources().getString(R.string.karakter_biasa3));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();

                            }
                        });

                        dialog2.show();
                        // The help dialog is closed only after dialog2 is shown, so the player
                        // goes from one dialog straight to the next.
                        dialog.dismiss();
                    }
                });
            }

        });


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are dropped, so for example "  MELIODAS " still
                // matches.
                String jawab = jawaban.getText().toString().trim();
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter3.this);
                AlertDialog alertDialog = builder.create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View inflateLayout = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable: back presses and outside taps do not close the success dialog,
                // so only its Next button leaves it.
                alertDialog.setCancelable(false);
                alertDialog.setView(inflateLayout);
                alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button btnNext = inflateLayout.findViewById(R.id.next);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // FLAG_ACTIVITY_CLEAR_TOP means that if AllLevelkarakter is already on the
                        // back stack, every activity above it, this one included, is closed rather
                        // than a second copy being stacked.
                        Intent intent1 = new Intent(Karakter3.this, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }
                });

                // The wrong answer toast uses a custom layout centred vertically, built afresh on
                // each check.
                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Karakter3.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirToast = new Toast(Karakter3.this);
                hampirToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirToast.setView(layoutHampir);
                hampirToast.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match after trimming surrounding spaces. Any other extra
                // character counts as wrong. Case is already handled by the AllCaps filter.
                if (jawab.equals("MELIODAS")) {
                    // A new helper and writable database are opened for each correct answer and
                    // closed right after the update.
                    DBHelper helper = new DBHelper(Karakter3.this);
                    SQLiteDatabase database1 = helper.getWritableDatabase();
                    ContentValues values3 = new ContentValues();
                    values3.put("id", "4");
                    values3.put("nama", "4");
                    values3.put("status", "true");
                    // Updates the row whose id is '4', writing "4" into id and nama and "true"
                    // into status. If no such row exists, nothing changes and the success dialog
                    // is still shown.
                    database1.update("level", values3, "id='4'", null);
                    database1.close();
                    // The Facebook interstitial is shown only if it has already loaded. In every
                    // case the success dialog is shown after it.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    alertDialog.show();
                }
                else
                {
                    toastSalah.show();
                }
            }

        });


    }

    /**
     * Asks Google for a rewarded video using the reward_iklan ad unit. The result comes back to
     * this activity's listener methods.
     */
    private void loadReward()
    {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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
     * Google's reward hook. It behaves like the Facebook completion handler: a toast, the video
     * clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder1.create();
        LayoutInflater inflater1 = getLayoutInflater();
        View dialogLayout = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(dialogLayout);


        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView textanime = (TextView) dialogLayout.findViewById(R.id.nama_anime);
        final TextView textkarakter = (TextView) dialogLayout.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) dialogLayout.findViewById(R.id.tutup);
        textanime.setText(getResources().getString(R.string.karakter_kunci3));
        textkarakter.setText(getResources().getString(R.string.karakter_video3));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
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
     * An inner, non-static class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing. Only onUnityAdsFinish acts.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Grants the video clue whenever a Unity ad finishes with finishState COMPLETED, whatever
         * placement s names.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed Unity ads return here without a clue, and the buttons stay as they
            // were.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter3.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder1 = new AlertDialog.Builder(Karakter3.this);
            final AlertDialog dialog = builder1.create();
            LayoutInflater inflater1 = getLayoutInflater();
            View dialogLayout = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(dialogLayout);


            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView textanime = (TextView) dialogLayout.findViewById(R.id.nama_anime);
            final TextView textkarakter = (TextView) dialogLayout.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) dialogLayout.findViewById(R.id.tutup);
            textanime.setText(getResources().getString(R.string.karakter_kunci3));
            textkarakter.setText(getResources().getString(R.string.karakter_video3));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            // A Unity callback can arrive while the activity is closing. Showing a dialog on a
            // finishing activity would fail, so the dialog is then left unshown, though the button
            // changes above still apply.
            if (!isFinishing()) {
                dialog.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
