/*
 * Runs one level of a character-guessing quiz: the player types a name, and a correct answer sets
 * status to true on row 29 of the SQLite level table and shows a dialog whose next button opens
 * AllLevelkarakter. onCreate does all the wiring: it reads the clue strings, starts Facebook
 * Audience Network, Unity Ads and AdMob, builds the two reusable clue dialogs, and attaches
 * listeners to the four buttons. The help button offers a rewarded video or the plain clue. Each
 * of the three rewarded-video callbacks that reports a finished view opens the video clue and
 * swaps the help button for the clue button, so later taps reopen the clue without another ad.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is also the AdMob rewarded-video listener; onRewarded below is the only one of
 * those callbacks with a body.
 */
public class Karakter28 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden and appear only once a clue has been earned or taken; bantuan
     * is hidden after a video reward arrives.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Filled once in onCreate. Only the Facebook reward callback reads these fields, while the
     * other clue paths fetch the same string resources again, so both routes show identical text.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    
    /**
     * Passed straight to UnityAds.initialize as its test-mode flag; with false the SDK requests
     * live ads.
     */
    private Boolean testMode = false;
    /**
     * Field initializers run during construction, so this already refers to the activity; the
     * Facebook callbacks use it as their Context.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Kept in a field so onDestroy can remove the same instance that UnityAds.initialize received.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object created in onCreate is released here, and the Unity listener removed,
        // before the activity goes away. facebookReward is also cleared so the field no longer
        // holds it.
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
        setContentView(R.layout.karakter28);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Typed letters become capitals, which is why the answer check below compares only against
        // upper-case strings.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
    
        videoBantuan = getString(R.string.karakter_video28);
        biasaBantuan = getString(R.string.karakter_biasa28);
        // kunciBantuan goes on the nama_anime line of the video clue and videoBantuan on its
        // nama_karakter line; biasaBantuan is loaded here, but the plain clue dialog reads its
        // resource directly.
        kunciBantuan = getString(R.string.karakter_kunci28);
        
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed in the container with id unityBanner and only then asked
        // to load.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
    
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback of this listener is empty; the interstitial is shown only from the
        // correct-answer branch, and only if it has already loaded.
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
        // Requested once per activity instance; nothing here reloads it after it is shown.
        facebookInters.loadAd();
    
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {
        
            }
        
            // Facebook reward path. It builds a fresh video clue dialog each time rather than
            // reusing the one from onCreate, and it reveals bvideo while hiding bantuan so the
            // clue can be reopened without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
    
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
    
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
    
                TextView judulanime = hvideo.findViewById(R.id.nama_anime);
                TextView judulclue = hvideo.findViewById(R.id.nama_karakter);
                Button exit = hvideo.findViewById(R.id.tutup);
                judulanime.setText(kunciBantuan);
                judulclue.setText(videoBantuan);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        
            @Override
            public void onAdLoaded(Ad ad) {
        
            }
        
            @Override
            public void onAdClicked(Ad ad) {
        
            }
        
            @Override
            public void onError(Ad ad, AdError adError) {
        
            }
        
            @Override
            public void onLoggingImpression(Ad ad) {
        
            }
        });
        facebookReward.loadAd();
        
        // Both clue buttons stay hidden until a clue is earned by video or taken through the
        // plain-clue button.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner declared in the layout under id baner; that view
        // is the one loaded on the next lines and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // One AdMob rewarded instance with this activity as its listener; loadReward issues its
        // first request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused on each tap of bvideo; the three reward callbacks build their own
        // copies of this dialog instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the plain-clue button in the help dialog, so both show
        // the same dialog object.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a reward has made bvideo visible. On each tap it sets the texts
        // again and replaces the close listener before showing the same dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView judulanime = hvideo.findViewById(R.id.nama_anime);
                TextView judulclue = hvideo.findViewById(R.id.nama_karakter);
                Button exit = hvideo.findViewById(R.id.tutup);

                judulanime.setText(getResources().getString(R.string.karakter_kunci28));
                judulclue.setText(getResources().getString(R.string.karakter_video28));

                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                
                buildervideo.show();
            }
        });

        // Reachable once the plain clue has been taken; it reopens the shared plain clue dialog
        // with the same text each time.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView judulanime = hbiasa.findViewById(R.id.nama_anime);
                TextView judulclue = hbiasa.findViewById(R.id.nama_karakter);
                Button exit = hbiasa.findViewById(R.id.tutup);

                judulanime.setText(getResources().getString(R.string.karakter_kunci28));
                judulclue.setText(getResources().getString(R.string.karakter_biasa28));

                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });
    
        // A new help dialog and layout are inflated on every tap, so the two inner listeners below
        // are attached to fresh buttons each time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter28.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                // Inside this listener, videoBantuan is the dialog's button and hides the String
                // field of the same name.
                Button videoBantuan = hbantuan.findViewById(R.id.video_bantuan);
                Button beli = hbantuan.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, then the Unity placement
                        // "rewardedVideo", then AdMob's. The help dialog is dismissed only when an
                        // ad is actually shown. If none is ready, the toast appears and the dialog
                        // stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter28.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter28.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // bbiasa is revealed at once, with no ad step, so the plain clue stays
                        // reachable later; then the shared clue dialog opens and the help dialog
                        // closes.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView judulanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView judulclue = hbiasa.findViewById(R.id.nama_karakter);
                        Button exit = hbiasa.findViewById(R.id.tutup);
                        judulanime.setText(getResources().getString(R.string.karakter_kunci28));
                        judulclue.setText(getResources().getString(R.string.karakter_biasa28));
                        exit.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                // Trimming removes only leading and trailing whitespace; for example, "  MOB "
                // becomes "MOB" and reaches the near-miss branch.
                String text = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Karakter28.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way on.
                builder.setCancelable(false);
                builder.setView(hbantuan);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button exit = hbantuan.findViewById(R.id.next);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Karakter28.this, AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already on the back stack, the
                        // activities above it, this one included, are finished and the stack
                        // returns to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both feedback toasts are inflated and configured on every check, although at
                // most one of them is shown.
                LayoutInflater li2 = getLayoutInflater();
                View salah = li2.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter28.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater li3 = getLayoutInflater();
                View hampir = li3.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Karakter28.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hampir);
                toast1.setDuration(Toast.LENGTH_SHORT);


                // The match is exact and case-sensitive, but the AllCaps filter on the input
                // upper-cases typed letters. Either name order is accepted. Leading and trailing
                // spaces are trimmed, but a doubled space goes to the wrong-answer toast.
                if(text.equals("SHIGEO KAGEYAMA") || text.equals("KAGEYAMA SHIGEO")){
                    // The row with id 29 gets status "true", and its id and nama are rewritten to
                    // the same value 29. If no such row exists, the update affects zero rows and
                    // raises no error. The helper is closed right after the single write.
                    DBHelper dbHelper = new DBHelper(Karakter28.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id","29");
                    contentValues.put("nama","29");
                    contentValues.put("status","true");
                    db.update("level",contentValues,"id='29'",null);
                    dbHelper.close();
                    // The interstitial appears only if already loaded; the success dialog is shown
                    // on the next line in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if(text.equals("SHIGEO") || text.equals("KAGEYAMA") || text.equals("MOB")){
                    toast1.show();
                } else {
                    toast.show();
                }

            }
        });
    }

    /**
     * Called only from onCreate, so each activity instance requests the AdMob rewarded ad once;
     * onRewardedVideoAdClosed and onRewardedVideoAdFailedToLoad do not request another.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new com.google.android.gms.ads.AdRequest.Builder().build());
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
     * AdMob reward path. It mirrors the Facebook one: it builds a new video clue dialog, reveals
     * bvideo, hides bantuan, and reads the clue text from resources instead of the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView judulanime = hvideo.findViewById(R.id.nama_anime);
        TextView judulclue = hvideo.findViewById(R.id.nama_karakter);
        Button exit = hvideo.findViewById(R.id.tutup);
        judulanime.setText(getResources().getString(R.string.karakter_kunci28));
        judulclue.setText(getResources().getString(R.string.karakter_video28));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Inner class so it can reach the activity's buttons and dialogs; only onUnityAdsFinish has a
     * body.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed views return here, so only a COMPLETED finish grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter28.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter28.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
    
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            
            TextView judulanime = hvideo.findViewById(R.id.nama_anime);
            TextView judulclue = hvideo.findViewById(R.id.nama_karakter);
            Button exit = hvideo.findViewById(R.id.tutup);
            judulanime.setText(getResources().getString(R.string.karakter_kunci28));
            judulclue.setText(getResources().getString(R.string.karakter_video28));
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            
            // Unity may report the finish while the activity is closing. The show is skipped then,
            // because a dialog cannot be shown on a window that is going away.
            if (!Karakter28.this.isFinishing()) {
                buildervideo.show();
            }
        }
    }
}
