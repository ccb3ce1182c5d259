/*
 * Runs one guessing level: the player types a name into an upper-casing field, and the check
 * button compares it with two accepted name orders. A full match sets status to true on the level
 * row whose id is '20', may show the Facebook interstitial, and opens a dialog whose button
 * returns to AllLevelkarakter. The help dialog offers either a rewarded video, tried on Facebook,
 * Unity and AdMob in turn, or an immediate plain clue. Each network's completion callback builds
 * the same video-clue dialog, reveals bvideo and hides bantuan, so an earned clue can be reopened
 * without another ad. All ad objects are created in onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded-video listener, so the AdMob reward callbacks near the end of the
 * class are delivered to the activity itself.
 */
public class Karakter19 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa start hidden (set in onCreate). They become visible only after a reward or
     * after the plain-clue purchase, and then reopen the stored clue dialogs.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Filled once in onCreate; only the Facebook reward callback reads these fields, while the
     * other paths fetch the same string resources again.
     */
    String videoBantuan, kunciBantuan, biasaBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize; false requests live rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself. It serves as the context for the Facebook banner and for the
     * dialog built inside the Facebook reward callback, where "this" would be the anonymous
     * listener.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister it. UnityAds is a static API, so the
     * registration outlives the activity unless it is removed.
     */
    private UnityAdsListener listener;

    /**
     * The Facebook and AdMob ad objects and the Unity listener are released before the activity
     * goes away. The Facebook rewarded ad is also nulled so no later callback path can reach a
     * destroyed instance.
     */
    @Override
    protected void onDestroy() {
        // Each field is checked for null because it is assigned partway through onCreate rather
        // than at construction.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {facebookInters.destroy();}
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (rewardedVideoAd != null) {
            // The AdMob rewarded instance is obtained through MobileAds with this activity, and
            // its destroy call takes the context as well.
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
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.karakter19);

        //Binding//
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases whatever is typed, which is why the answer check below can compare
        // against upper-case literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity//
        listener = new UnityAdsListener();
        // Registers the listener whose onUnityAdsFinish grants the clue after a completed Unity
        // video.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Final so the anonymous help-dialog listener can capture it; the same id is checked with
        // isReady and passed to show.
        final String placementId = "rewardedVideo";

        //String//
        videoBantuan = getString(R.string.karakter_video19);
        biasaBantuan = getString(R.string.karakter_biasa19);
        kunciBantuan = getString(R.string.karakter_kunci19);

        //Facebook Ads//
        AudienceNetworkAds.initialize(this);

        //Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed inside this container from the layout; it must be a
        // LinearLayout or the cast fails.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        //Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is only ever shown from the correct-answer
        // path, and only when isAdLoaded reports true.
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
        // Loaded up front so it may be ready by the time the answer is right; nothing in this
        // class loads it again after it is shown.
        facebookInters.loadAd();

        //Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Facebook's own rewarded listener, named in full to avoid a clash with the AdMob listener
        // interface this activity implements.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video failed to load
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
                // Rewarded video completed, show the video clue
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog is built on every completion, separate from the reusable
                // buildervideo created later in onCreate.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);

                // Showing bvideo lets the player reopen the video clue for free, and hiding
                // bantuan stops them asking for help again on this level.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView dNamaKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView dJenisBantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button clueDialogButton = (Button) hvideo.findViewById(R.id.tutup);
                dNamaKarakter.setText(kunciBantuan);
                dJenisBantuan.setText(videoBantuan);
                clueDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }
        });
        facebookReward.loadAd();

        //Visibility//
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //AdMob//
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //banner
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //inter
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        //reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // This dialog and its view are built once and reused by every bvideo tap, so texts and the
        // close listener are simply set again before each show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's buy-answer button, and both of them
        // fill the same inflated view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the texts and close listener on each tap is harmless because they
                // target the same view and dialog each time.
                TextView dNamaKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView dJenisBantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button clueDialogButton = (Button) hvideo.findViewById(R.id.tutup);
                dNamaKarakter.setText(getResources().getString(R.string.karakter_kunci19));
                dJenisBantuan.setText(getResources().getString(R.string.karakter_video19));
                clueDialogButton.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                TextView dNamaKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView dJenisBantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button clueDialogButton = (Button) hbiasa.findViewById(R.id.tutup);
                dNamaKarakter.setText(getResources().getString(R.string.karakter_kunci19));
                dJenisBantuan.setText(getResources().getString(R.string.karakter_biasa19));
                clueDialogButton.setOnClickListener(new View.OnClickListener() {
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
                // The help dialog is rebuilt on every tap of bantuan, so its button listeners bind
                // to the dialog instance currently shown.
                final AlertDialog builder = new AlertDialog.Builder(Karakter19.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View popupView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(popupView);
                builder.show();

                // These buttons are looked up on popupView, which was inflated independently of
                // the dialog, so finding them after show() still works.
                Button clueDialogButton = (Button) popupView.findViewById(R.id.video_bantuan);
                Button helpDialogButton = (Button) popupView.findViewById(R.id.beli_jawaban);

                clueDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement, then the AdMob
                        // rewarded video. The help dialog is dismissed only when an ad actually
                        // starts, so the player can tap again after the "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady(placementId))
                        {
                            UnityAds.show(Karakter19.this, placementId);
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded())
                        {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else
                            {
                                Toast.makeText(Karakter19.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                            }
                    }
                });

                helpDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals bbiasa so the plain clue can be reopened later, fills and shows
                        // the shared plain-clue dialog, then closes the help dialog.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView dNamaKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView dJenisBantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button clueDialogButton = (Button) hbiasa.findViewById(R.id.tutup);
                        dNamaKarakter.setText(getResources().getString(R.string.karakter_kunci19));
                        dJenisBantuan.setText(getResources().getString(R.string.karakter_biasa19));
                        clueDialogButton.setOnClickListener(new View.OnClickListener() {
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
                // Trimming removes only leading and trailing whitespace: "  ITSUKI NAKANO "
                // becomes "ITSUKI NAKANO" and matches, while an empty field becomes "" and reaches
                // the wrong-answer toast.
                String tJawaban = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every tap, whichever of them
                // ends up being shown.
                final AlertDialog dialogr = new AlertDialog.Builder(Karakter19.this).create();
                LayoutInflater inflaterr = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hr = inflaterr.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogr.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the way out.
                dialogr.setCancelable(false);
                dialogr.setView(hr);
                dialogr.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button ok = (Button) hr.findViewById(R.id.next);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task's back stack,
                        // every activity above it, this one included, is removed instead of
                        // stacking a new level list.
                        Intent allkarakter = new Intent(Karakter19.this, AllLevelkarakter.class);
                        dialogr.dismiss();
                        allkarakter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(allkarakter);
                    }
                });

                final View hs = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast ts = new Toast(Karakter19.this);
                ts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                ts.setView(hs);
                ts.setDuration(Toast.LENGTH_SHORT);

                final View hh = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast th = new Toast(Karakter19.this);
                th.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                th.setView(hh);
                th.setDuration(Toast.LENGTH_SHORT);

                // Both name orders count as a full answer. Matching is exact after trimming, so
                // doubled spaces, or any other spelling, fall through to the wrong-answer toast.
                // This relies on the AllCaps filter set on the input field.
                if (tJawaban.equals("NAKANO ITSUKI") || tJawaban.equals("ITSUKI NAKANO")) {
                    // A new helper is opened for each correct answer. The update rewrites id and
                    // nama to the same '20' and sets status to 'true' only on rows whose id is
                    // '20'; if no row matches, SQLite changes nothing and raises no error.
                    SQLiteOpenHelper sqLiteOpenHelper = new DBHelper(Karakter19.this);
                    SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","20");
                    values.put("nama","20");
                    values.put("status","true");
                    db.update("level",values,"id='20'",null);
                    // Closing the helper also closes the database obtained from it.
                    sqLiteOpenHelper.close();

                    // The interstitial appears only if already loaded. The success dialog is shown
                    // either way, so a missing ad never blocks leaving the level.
                    if (facebookInters.isAdLoaded())
                    {
                        facebookInters.show();
                    }
                    dialogr.show();
                }
                else if (tJawaban.equals("ITSUKI") || tJawaban.equals("NAKANO")) {
                    th.show();
                }
                else {
                    ts.show();
                }
            }
        });
    }

    /**
     * Called once from onCreate; the ad unit id comes from a string resource and the request
     * carries no extra targeting.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
     * AdMob's reward callback. It builds the same clue dialog as the Facebook and Unity paths but
     * reads the clue text from resources instead of the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // As on the other reward paths, the video-clue button is revealed and the help button
        // hidden.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView dNamaKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView dJenisBantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button clueDialogButton = (Button) hvideo.findViewById(R.id.tutup);
        dNamaKarakter.setText(getResources().getString(R.string.karakter_kunci19));
        dJenisBantuan.setText(getResources().getString(R.string.karakter_video19));
        clueDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * AdMob's completion callback does nothing; the clue is granted in onRewarded instead.
     */
    @Override public void onRewardedVideoCompleted() {

    }

    //Unity//
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public final void onUnityAdsReady (String s) {

        }

        @Override
        public final void onUnityAdsStart(String placementId) {
        }

        @Override
        public final void onUnityAdsFinish (String placementId, UnityAds.FinishState result) {
            // Only a fully watched video grants the clue: a SKIPPED or ERROR finish state returns
            // here with no toast and no dialog.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Karakter19.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter19.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView dNamaKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView dJenisBantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button clueDialogButton = (Button) hvideo.findViewById(R.id.tutup);
            dNamaKarakter.setText(getResources().getString(R.string.karakter_kunci19));
            dJenisBantuan.setText(getResources().getString(R.string.karakter_video19));
            clueDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive after the activity has begun finishing, and showing a
            // dialog on a finishing activity can fail with a bad window token, so the show is
            // skipped then.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
