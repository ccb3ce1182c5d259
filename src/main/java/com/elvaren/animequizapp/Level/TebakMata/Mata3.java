/*
 * Runs one guess-the-character quiz screen. The player types a name, and a correct answer marks
 * row '4' of the "level" table as unlocked, then offers a button back to AllLevelMata. A help
 * dialog offers two kinds of clue. The video clue appears only after a rewarded ad from Audience
 * Network, Unity Ads or AdMob finishes. The other clue appears at once. The three reward callbacks
 * share one job: they show the video clue dialog, reveal the bvideo button and hide bantuan, so
 * later taps on bvideo reopen the clue without another ad.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements AdMob's RewardedVideoAdListener, so the AdMob rewarded ad reports to this activity
 * through onRewarded and the empty callbacks below. Audience Network and Unity Ads use their own
 * listener objects.
 */
public class Mata3 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Help texts read once in onCreate. Only the Audience Network completion callback uses these
     * fields. The other clue paths read the same string resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    Button cek;
    Button bantuan;
    Button bvideo;
    EditText jawaban;
    Button bbiasa;
    /**
     * Passed to UnityAds.initialize; false asks the Unity SDK for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Set to this when the activity is constructed. The anonymous ad listeners use it where a bare
     * this would mean the listener itself.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept in a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object is released only if onCreate got far enough to create it. facebookReward
        // is also set to null after destroy, so no code left in this activity can reach the
        // released instance.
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
            // UnityAds is driven through static calls. Removing the listener given to initialize
            // stops later ad finishes from showing dialogs on this destroyed activity.
            UnityAds.removeListener(listener);
        }
        // The superclass teardown runs last, after the ad objects tied to this activity are
        // released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups would return
        // null.
        setContentView(R.layout.mata3);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps upper-cases text as it is typed, so typing "luffy" stores "LUFFY". That is why
        // the answer check below compares only against upper-case strings.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // Starts the Unity SDK with the game id resource. The listener registered here is the one
        // that later receives onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.mata_video3);
        biasaBantuan = getString(R.string.mata_biasa3);
        animeBantuan = getString(R.string.mata_anime3);
        // Audience Network is initialised before its banner, interstitial and rewarded objects are
        // built and loaded.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The banner is attached to the container before loadAd, so the ad has a view to fill when
        // it arrives.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

                // Every callback of this interstitial is empty. It is loaded once here, and the
                // answer check shows it only if isAdLoaded is true at that moment.
                facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
                facebookInters.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }
                });
                facebookInters.loadAd();

                // Audience Network rewarded ad, tried first by the help dialog's video button.
                // Only its completion callback does any work.
                facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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
                        Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                        LayoutInflater inflater = getLayoutInflater();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View viewvideo = inflater.inflate(R.layout.dialog_clue_video,
                                (ViewGroup) findViewById(R.id.video_root));
                        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                        dialog.setCancelable(true);
                        dialog.setView(viewvideo);
                        // Swaps the help button for the clue button, so later taps reopen the clue
                        // through buildervideo instead of asking for another ad. This state lasts
                        // only while the activity lives, since onCreate hides bvideo again.
                        bvideo.setVisibility(View.VISIBLE);
                        bantuan.setVisibility(View.GONE);
                        // menghubungkan variabel dengan id yang ada di XML
                        TextView animevid = (TextView) viewvideo.findViewById(R.id.nama_anime);
                        TextView namavid = (TextView) viewvideo.findViewById(R.id.nama_karakter);
                        Button tutupvid = (Button) viewvideo.findViewById(R.id.tutup);



                        animevid.setText(animeBantuan);
                        namavid.setText(videoBantuan);
                        tutupvid.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // The reward can arrive while the activity is closing. Showing a dialog on
                        // a finishing activity can throw a window token error, so it is skipped
                        // then.
                        if (!isFinishing()) {
                            dialog.show();
                        }

                    }

                    @Override
                    public void onRewardedVideoClosed() {

                    }
                });
                facebookReward.loadAd();

            // Both clue buttons start hidden on every creation of this screen. They appear only
            // after a reward or the second help option.
            bvideo.setVisibility(View.GONE);
            bbiasa.setVisibility(View.GONE);

            // AdMob is initialised with the app id resource before the banner, interstitial and
            // rewarded ad are set up.
            MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

            // adView now refers to the banner declared in the layout under baner. That layout view
            // is the one loaded here and destroyed in onDestroy.
            adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

            AdRequest request1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(request1);

            // AdMob gives a single rewarded instance. The listener is attached before loadReward
            // so that load and reward callbacks reach this activity.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);

            loadReward();


        // Built once and reused. The bvideo click listener only refills hvideo's texts and calls
        // show again, so repeat taps do not inflate new views.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Same reuse pattern for the plain clue dialog. Both bbiasa and the help dialog's second
        // button show this one builderbiasa instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater1 = getLayoutInflater();
        View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



            bvideo.setOnClickListener(new View.OnClickListener() {
                // Reopens the video clue with the same anime and character texts the reward
                // callbacks set. It is reachable only once a reward has made bvideo visible.
                @Override
                public void onClick(View view) {




                    // menghubungkan variabel dengan id yang ada di XML
                    TextView animevid = (TextView) hvideo.findViewById(R.id.nama_anime);
                    TextView namavid = (TextView) hvideo.findViewById(R.id.nama_karakter);
                    Button tutupvid = (Button) hvideo.findViewById(R.id.tutup);



                    animevid.setText(getResources().getString(R.string.mata_anime3));
                    namavid.setText(getResources().getString(R.string.mata_video3));
                    tutupvid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buildervideo.dismiss();
                        }
                    });
                    buildervideo.show();

                }
            });


            bbiasa.setOnClickListener(new View.OnClickListener() {
                // Sets only the character text. The anime text view is looked up but given no text
                // in this path.
                @Override
                public void onClick(View view) {




                    // menghubungkan variabel dengan id yang ada di XML
                    TextView animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                    TextView namabiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                    Button tutupbiasa = (Button) hbiasa.findViewById(R.id.tutup);




                    namabiasa.setText(getResources().getString(R.string.mata_biasa3));
                    tutupbiasa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            builderbiasa.dismiss();
                        }
                    });
                    builderbiasa.show();

                }
            });

            bantuan.setOnClickListener(new View.OnClickListener() {
                // A new help dialog is inflated on every tap. It is local to this click, so its
                // two buttons must dismiss it through the captured builder reference.
                @Override
                public void onClick(View view) {
                    final AlertDialog builder = new AlertDialog.Builder(Mata3.this).create();
                    LayoutInflater inflater = getLayoutInflater();
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View viewbantuan = inflater.inflate(R.layout.dialog_bantuan,
                            (ViewGroup) findViewById(R.id.bantuan_root));

                    builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    builder.setCancelable(true);
                    builder.setView(viewbantuan);
                    // Showing before the button lookups is fine, because viewbantuan is already
                    // inflated and its children exist.
                    builder.show();

                    Button wvideo = (Button) viewbantuan.findViewById(R.id.video_bantuan);
                    Button wbiasa = (Button) viewbantuan.findViewById(R.id.beli_jawaban);


                    wvideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                // Tries the com.facebook.ads rewarded ad first, then the Unity
                                // placement "rewardedVideo", then the AdMob rewarded ad. The help
                                // dialog closes only when an ad actually starts, so the user can
                                // retry after the toast.
                                if (facebookReward.isAdLoaded()) {
                                    facebookReward.show();
                                    builder.dismiss();
                                } else if (UnityAds.isReady("rewardedVideo")) {
                                    UnityAds.show(Mata3.this,"rewardedVideo");
                                    builder.dismiss();
                                }else if (rewardedVideoAd.isLoaded()) {
                                    rewardedVideoAd.show();
                                    builder.dismiss();
                                }else {
                                    Toast.makeText(Mata3.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                                }

                        }
                    });
                    wbiasa.setOnClickListener(new View.OnClickListener() {
                        // Gives the plain clue straight away with no ad. It also reveals bbiasa,
                        // so the same clue can be reopened later without returning to help.
                        @Override
                        public void onClick(View view) {


                            bbiasa.setVisibility(View.VISIBLE);





                            // menghubungkan variabel dengan id yang ada di XML
                            TextView animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                            TextView namabiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                            Button tutupbiasa = (Button) hbiasa.findViewById(R.id.tutup);




                            namabiasa.setText(getResources().getString(R.string.mata_biasa3));
                            tutupbiasa.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builderbiasa.dismiss();
                                }
                            });
                            builderbiasa.show();
                            // The help dialog is closed after the clue dialog is shown, leaving
                            // only the clue on screen.
                            builder.dismiss();
                        }
                    });
                }
            });

        cek.setOnClickListener(new View.OnClickListener() {
            // Checks the typed answer. A match unlocks the next level in the database and opens
            // the success dialog. Any other input shows the wrong-answer toast.
            @Override
            public void onClick(View view) {
                // Only leading and trailing spaces are trimmed. For example, " LUFFY " becomes
                // "LUFFY" and matches, but "MONKEY D  LUFFY" with two inner spaces stays unequal.
                final String jwbn = jawaban.getText().toString().trim();
                AlertDialog dialog = new AlertDialog.Builder(Mata3.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewMessage = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it. The player leaves it
                // only through bnext.
                dialog.setCancelable(false);
                dialog.setView(viewMessage);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button bnext = (Button) viewMessage.findViewById(R.id.next);
                bnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Closes the dialog and starts AllLevelMata afresh; CLEAR_TOP finishes this
                        // screen and the old list, so the back stack does not grow.
                        Intent next = new Intent(Mata3.this,AllLevelMata.class);
                        dialog.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);

                        }


                });
                // Both toasts are inflated on every tap. Only the wrong-answer toast is shown in
                // the branch below.
                View toastsalah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Mata3.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(toastsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View toasthampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasth = new Toast(Mata3.this);
                toasth.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasth.setView(toasthampir);
                toasth.setDuration(Toast.LENGTH_SHORT);

                // Four exact spellings are accepted, each compared after trim and upper-casing.
                // For example, "Monkey D. Luffy" is typed as "MONKEY D. LUFFY" and matches the
                // third test.
                if (jwbn.equals("LUFFY") || jwbn.equals("MONKEY D LUFFY") || jwbn.equals("MONKEY D. LUFFY") || jwbn.equals("LUFY")) {
                    // DBHelper3 opens the database. The update writes id "4", nama "4" and status
                    // "true" into the level row whose id is '4'. If no such row exists, update
                    // changes zero rows and nothing is inserted.
                    SQLiteOpenHelper dbhelper = new DBHelper3(Mata3.this);
                    SQLiteDatabase db = dbhelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "4");
                    values.put("nama", "4");
                    values.put("status", "true");
                    db.update("level", values, "id=" + "'4'", null);
                    // The database is closed right after the single update. Each correct answer
                    // opens its own connection.
                    db.close();
                    // The interstitial is shown only if it has finished loading. The success
                    // dialog is shown either way, so a missing ad never blocks moving on.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();

                } else
                    toast.show();
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad using the reward_iklan unit id. In this activity it is called
     * once from onCreate, after the listener is set.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        // menghubungkan variabel dengan id yang ada di XML
        TextView animevid = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namavid = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutupvid = (Button) hvideo.findViewById(R.id.tutup);



        animevid.setText(getResources().getString(R.string.mata_anime3));
        namavid.setText(getResources().getString(R.string.mata_video3));
        tutupvid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        // Same guard as the other reward paths: no dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * The remaining AdMob callbacks are no-ops. onRewarded alone reveals the clue, and nothing
     * here reloads the ad after it is shown or fails.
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
     * Inner class, so it can reach the activity's buttons, resources and isFinishing. One instance
     * is created in onCreate, passed to UnityAds.initialize and removed again in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored plays give no clue; only COMPLETED passes. placementId is not
            // checked, so a completed play of any Unity placement reveals the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata3.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata3.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            // menghubungkan variabel dengan id yang ada di XML
            TextView animevid = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namavid = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutupvid = (Button) hvideo.findViewById(R.id.tutup);



            // Fills the dialog from the same anime and character resources the other reward paths
            // use, so the clue text is the same whichever ad network paid out.
            animevid.setText(getResources().getString(R.string.mata_anime3));
            namavid.setText(getResources().getString(R.string.mata_video3));
            tutupvid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog's video button already checks UnityAds.isReady
         * before calling show, and falls through to AdMob or a toast otherwise.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        /**
         * Readiness is not tracked here, because the help dialog asks UnityAds.isReady at tap time
         * instead.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }
    }
}
