/*
 * Runs one quiz level. The player types an anime title, and an accepted answer writes status
 * "true" into row 37 of the level1 table and opens a dialog that leads back to the level list. A
 * help dialog offers a clue either straight away or after a rewarded video, trying Facebook, then
 * Unity, then AdMob. Each network's completion callback shows the same video-clue dialog and swaps
 * the help button for a button that reopens that clue. Facebook and AdMob banners and
 * interstitials are loaded in onCreate, and the ad objects are released in onDestroy. The two clue
 * dialogs are built once in onCreate and reused, while the help, success and reward dialogs are
 * built fresh on each event.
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

/**
 * Level 36 of the anime guessing quiz. A right answer marks row 37 of the level1 table as
 * unlocked. Clues come from a rewarded video (Facebook first, then Unity, then AdMob) or from the
 * plain "beli" button in the help dialog.
 */
public class Anime36 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bbiasa,bvideo;
    private com.google.android.gms.ads.AdView adView;
    Button bantuan,cek;
    EditText jawaban;
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false asks Unity for real ads rather
     * than test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;

    /**
     * Facebook rewarded video whose completion callback grants the video clue; onDestroy sets it
     * to null after destroying it.
     */
    private  RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * The activity itself, captured by the Facebook listeners, where this would refer to the
     * anonymous listener object instead.
     */
    private Context mContext = this;
    /**
     * Clue texts read in onCreate from anime_video36 and anime_biasa36; the Facebook reward path
     * shows videoBantuan, while the other paths read the same resources again.
     */
    String videoBantuan,biasaBantuan;
    /**
     * Kept in a field so onDestroy can remove the same instance that was handed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook and AdMob ad objects this activity created and removes the Unity
     * listener. The Facebook rewarded ad is also nulled, so no later callback path can reach the
     * destroyed instance through this field.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime36);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        // Typed letters become upper case, so the input can be compared against the upper-case
        // strings in the answer check; for example, typing "takagi san" leaves "TAKAGI SAN" in the
        // field.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // Registers the listener whose onUnityAdsFinish grants the clue when a Unity video
        // completes; the game id comes from the gameId string resource.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.anime_video36);
        biasaBantuan = getString(R.string.anime_biasa36);
        // Audience Network is initialized before any Facebook ad object below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed into the layout container with id unityBanner and then
        // loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // create facebook interstitial ad
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        // Loaded here, well before the help dialog opens, so isAdLoaded has time to become true
        // before the player asks for a clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                // Grants the video clue. It shows a new clue dialog, reveals bvideo so the clue
                // can be reopened later, and hides the help button so no second clue is requested.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                final AlertDialog dialogCongrats = dialog.create();
                final LayoutInflater inflater = getLayoutInflater();
                final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialogCongrats.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogCongrats.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogCongrats.setCancelable(true);
                dialogCongrats.setView(view);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = view.findViewById(R.id.nama_anime);
                TextView karakter = view.findViewById(R.id.nama_karakter);
                Button tutup = view.findViewById(R.id.tutup);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogCongrats.dismiss();
                    }
                });
                dialogCongrats.show();


            }

            @Override
            public void onRewardedVideoClosed() {
            }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears after a completed rewarded video, and
        // bbiasa after the beli option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        // The request goes to the banner from the layout, which the line above bound to adView, so
        // onDestroy also destroys that layout banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interRequest);

        // AdMob's rewarded video is a shared instance with this activity as its listener, so the
        // reward arrives in onRewarded below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused on every bvideo tap, so hvideo keeps its text between showings.
        final AlertDialog.Builder dialogvideo = new AlertDialog.Builder(this);
        final AlertDialog buildervideo = dialogvideo.create();
        final LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the beli option, which both fill hbiasa
        // and show this same dialog.
        final AlertDialog.Builder dialogbiasa = new AlertDialog.Builder(this);
        final AlertDialog builderbiasa = dialogbiasa.create();
        final LayoutInflater hinflater = getLayoutInflater();
        final View hbiasa = hinflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text and the close listener are set again on each tap; repeating this on the
                // same views only overwrites the earlier values.
                final TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.anime_video36));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // Same pattern as the video clue, but with the plain clue text from anime_biasa36.
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.anime_biasa36));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // The help dialog is created anew on each tap, and its two buttons capture this
                // alertDialog so they can dismiss it.
                final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime36.this);
                final AlertDialog alertDialog = dialog.create();
                final LayoutInflater inflater = getLayoutInflater();
                final View vdialog = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(vdialog);
                alertDialog.show();

                // These locals are the help dialog's own buttons; within this block the local
                // bvideo hides the activity field of the same name.
                Button bvideo = (Button)vdialog.findViewById(R.id.video_bantuan);
                Button bbeli = (Button)vdialog.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // AdMob third.
                        // The help dialog is dismissed only when an ad actually starts, so after
                        // the toast the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            alertDialog.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime36.this, "rewardedVideo");
                            alertDialog.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            alertDialog.dismiss();
                        }
                        else{
                            Toast.makeText(Anime36.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Buying reveals bbiasa so the plain clue can be reopened, shows it at
                        // once through the shared builderbiasa, then closes the help dialog;
                        // unlike the video path, the help button stays visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.anime_biasa36));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        alertDialog.dismiss();
                    }
                });

            }
        });

        // cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are trimmed; otherwise the text is compared as typed.
                String jawab = jawaban.getText().toString().trim();
                // A fresh success dialog on each check; it is not cancelable, so back presses and
                // outside taps cannot close it and the next button is the only way out.
                final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime36.this);
                final AlertDialog dialogCongrats = dialog.create();
                LayoutInflater inflater = (LayoutInflater) getSystemService( LAYOUT_INFLATER_SERVICE );
                final View view1 = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogCongrats.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogCongrats.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogCongrats.setCancelable(false);
                dialogCongrats.setView(view1);
                // Centres the success dialog's window on screen.
                dialogCongrats.getWindow().getAttributes().gravity = Gravity.CENTER;
                View v1 = view1.findViewById(R.id.next);
                v1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) { //berpindah ke activity berikutnya
                        // Closes the dialog and opens the level list afresh, finishing this
                        // activity, so it does not stay on the back stack.
                        Intent next = new Intent(Anime36.this, AllLevelanime.class);
                        dialogCongrats.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);

                    }
                });

                // The wrong-answer toast uses a custom layout centred vertically, with no offset.
                View toastsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime36.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(toastsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View toasthampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Anime36.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(toasthampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Six exact forms are accepted: the full, short and English titles, each with
                // either a hyphen or a space before SAN. For example, " takagi-san " becomes "
                // TAKAGI-SAN " under the caps filter, trims to "TAKAGI-SAN" and matches, while
                // "TAKAGI  SAN" with two spaces does not.
                if(jawab.equals("KARAKAI JOUZU NO TAKAGI-SAN")||jawab.equals("KARAKAI JOUZU NO TAKAGI SAN")||jawab.equals("TAKAGI-SAN")||jawab.equals("TAKAGI SAN")||jawab.equals("TEASING MASTER TAKAGI-SAN")||jawab.equals("TEASING MASTER TAKAGI SAN")){
                    // Unlocks the next level by setting status to "true" on the row whose id is
                    // 37, and rewrites id and nama with the same value 37. If no such row exists,
                    // update changes zero rows and nothing is stored.
                    DBHelper1 dbHelper = new DBHelper1(Anime36.this);
                    SQLiteDatabase dbw = dbHelper.getWritableDatabase();
                    ContentValues data=new ContentValues();
                    data.put("id", "37");
                    data.put("nama", "37");
                    data.put("status", "true");
                    dbw.update("level1", data, "id='37'", null);
                    // The database is closed right after the single update, before any dialog is
                    // shown.
                    dbw.close();
                    // The Facebook interstitial is shown only if it has finished loading; the
                    // success dialog is shown in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialogCongrats.show();
                }else{
                    toast.show();
                }


            }
        });

    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit with a default request; it is
     * called from onCreate.
     */
    private void loadReward() {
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
     * AdMob's reward callback grants the same clue as the Facebook completion path, but reads the
     * clue text from the resource directly instead of from videoBantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final AlertDialog dialogCongrats = dialog.create();
        final LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialogCongrats.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCongrats.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogCongrats.setCancelable(true);
        dialogCongrats.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = view.findViewById(R.id.nama_anime);
        TextView karakter = view.findViewById(R.id.nama_karakter);
        Button tutup = view.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.anime_video36));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCongrats.dismiss();
            }
        });
        dialogCongrats.show();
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
     * Receives Unity Ads events for the listener registered in onCreate; only onUnityAdsFinish
     * does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or failed videos give no clue. The placement id is not checked, so
            // completing any Unity placement grants it.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime36.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime36.this);
            final AlertDialog dialogCongrats = dialog.create();
            final LayoutInflater inflater = getLayoutInflater();
            final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            dialogCongrats.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogCongrats.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialogCongrats.setCancelable(true);
            dialogCongrats.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView anime = view.findViewById(R.id.nama_anime);
            TextView karakter = view.findViewById(R.id.nama_karakter);
            Button tutup = view.findViewById(R.id.tutup);
            karakter.setText(getResources().getString(R.string.anime_video36));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogCongrats.dismiss();
                }
            });
            // The finish event can arrive while the activity is closing, and showing a dialog on a
            // finishing activity can throw, so the dialog is shown only while the activity is
            // still running. The button swap above happens either way.
            if (!isFinishing()) {
                dialogCongrats.show(); //Show dialog

            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
