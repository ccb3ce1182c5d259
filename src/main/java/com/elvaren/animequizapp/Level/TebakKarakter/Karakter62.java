/*
 * Runs one quiz level where the player types a character's name and checks it. onCreate looks up
 * the views, loads banner, interstitial and rewarded ads from Facebook, Unity and AdMob, and
 * builds two reusable clue dialogs. The help button offers either a rewarded video or a plain
 * clue. Whichever network reports a finished reward reveals the video clue button, hides the help
 * button and shows a clue dialog filled from the same string resources. A correct answer updates a
 * row in the local level table and opens a dialog leading back to the level list, and onDestroy
 * releases the ad objects and the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.app.Activity;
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
 * Implements AdMob's rewarded listener itself, so AdMob rewards arrive in onRewarded below, while
 * Facebook and Unity rewards arrive through their own listener objects created in onCreate.
 */
public class Karakter62 extends AppCompatActivity implements RewardedVideoAdListener {

  private AdView adFacebook;
  private InterstitialAd facebookInters;
  private RewardedVideoAd facebookReward;
  /**
   * Passed to UnityAds.initialize; false asks Unity for live rather than test ads.
   */
  private Boolean testMode = false;
  /**
   * mContext, context and activity all refer to this activity; the anonymous listeners use them
   * where a plain this would mean the listener object.
   */
  private Context mContext = this;
  private View bannerView;
  Context context = this;
  Activity activity = this;
  Button cek, bantuan, bvideo, bbiasa;
  EditText jawaban;
  /**
   * Read once in onCreate: kunciBantuan fills nama_anime in every clue dialog, videoBantuan fills
   * nama_karakter in the video clue and biasaBantuan fills it in the plain clue.
   */
  String videoBantuan, biasaBantuan, kunciBantuan;
  private com.google.android.gms.ads.AdView adView;
  private com.google.android.gms.ads.InterstitialAd interstitialAd;
  private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
  /**
   * Kept in a field so onDestroy can unregister the same instance from UnityAds.
   */
  private UnityAdsListener listener;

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
    setContentView(R.layout.karakter62);
    cek = (Button) findViewById(R.id.cek_jawaban);
    bantuan = (Button) findViewById(R.id.help);
    bvideo = (Button) findViewById(R.id.clue);
    jawaban = (EditText) findViewById(R.id.edt_jawaban);
    bbiasa = (Button) findViewById(R.id.clue_biasa);
    videoBantuan = getString(R.string.karakter_video62);
    biasaBantuan = getString(R.string.karakter_biasa62);
    kunciBantuan = getString(R.string.karakter_kunci62);
    // Upper-cases every typed character, which the upper-case-only answer check in cek's handler
    // relies on.
    jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

    //Iklan Unity
    listener = new UnityAdsListener();
    // Registers listener, whose onUnityAdsFinish grants the video clue after a completed Unity ad.
    UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

    // Iklan Facebook
    AudienceNetworkAds.initialize(this);
    adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
    // The Facebook banner is added to the container whose id is unityBanner.
    LinearLayout adContainer = findViewById(R.id.unityBanner);
    adContainer.addView(adFacebook);
    adFacebook.loadAd();
    facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
    // Every callback is empty; the interstitial is shown only after a correct answer, and only if
    // isAdLoaded is true at that moment.
    facebookInters.setAdListener(new InterstitialAdListener() {
      @Override
      public void onInterstitialDisplayed(Ad ad) {

      }

      @Override
      public void onInterstitialDismissed(Ad ad) {

      }

      @Override
      public void onError(Ad ad, com.facebook.ads.AdError adError) {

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

    facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
    facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
      @Override
      public void onError(Ad ad, com.facebook.ads.AdError adError) {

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
        View layout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(layout);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = (TextView) layout.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) layout.findViewById(R.id.nama_karakter);
        Button tutup = (Button) layout.findViewById(R.id.tutup);
        anime.setText(kunciBantuan);
        karakter.setText(videoBantuan);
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
    });
    facebookReward.loadAd();
    // Both clue buttons start hidden. bvideo appears only after a reward, and bbiasa only after
    // the plain clue is taken from the help dialog.
    bvideo.setVisibility(View.GONE);
    bbiasa.setVisibility(View.GONE);

    //Memanggil Admob AppID
    MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

    //Inisialisasi Adview dan Memanggil Banner
    adView = new com.google.android.gms.ads.AdView(this);
    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
    adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
    // The banner that loads is the AdView declared in the layout with id baner, which replaces the
    // one created above.
    adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
    AdRequest adRequestBanner = new AdRequest.Builder().build();
    adView.loadAd(adRequestBanner);

    //InterstitialAd
    interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
    AdRequest adRequestInter = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequestInter);

    //RewardedVideoAd
    rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    rewardedVideoAd.setRewardedVideoAdListener(this);
    // Requests the first AdMob rewarded video; the video button checks isLoaded before showing it.
    loadReward();

    // Built once and reused. hvideo and the matching hbiasa view are captured by the click
    // handlers below, which refill their texts before each show.
    AlertDialog buildervideo = new AlertDialog.Builder(context).create();
    //Inisialisasi Layout inflater untuk dialog video
    LayoutInflater vid = getLayoutInflater();
    buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View hvideo = vid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
    buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
    buildervideo.setCancelable(true);
    buildervideo.setView(hvideo);

    AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
    //Inisialisasi Layout inflater untuk dialog biasa
    LayoutInflater biasa = getLayoutInflater();
    View hbiasa = biasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
    builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
    builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
    builderbiasa.setCancelable(true);
    builderbiasa.setView(hbiasa);

    bvideo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The texts are set again on every click, so the dialog always shows the current clue
        // strings.
        TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        anime.setText(kunciBantuan);
        karakter.setText(videoBantuan);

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
        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

        anime.setText(kunciBantuan);
        karakter.setText(biasaBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            builderbiasa.dismiss();
          }
        });
        builderbiasa.show();
      }
    });

    // A new help dialog is built on every click, and its two buttons are looked up in the layout
    // inflated for that click.
    bantuan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Proses menampilkan dialog bantuan
        final AlertDialog builder = new AlertDialog.Builder(context).create();
        //Inisialisasi Layout inflater untuk dialog bantuan
        LayoutInflater inflater = getLayoutInflater();
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(true);
        builder.setView(layout);
        builder.show();

        Button video1 = (Button) layout.findViewById(R.id.video_bantuan);
        Button biasa1 = (Button) layout.findViewById(R.id.beli_jawaban);

        video1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Facebook's rewarded video is tried first, then Unity's "rewardedVideo" placement,
            // then AdMob's. The help dialog is dismissed only when an ad is actually shown. If none
            // is ready, it stays open with a toast.
            if (facebookReward.isAdLoaded()) {
              facebookReward.show();
              builder.dismiss();
            }
            else if (UnityAds.isReady("rewardedVideo")){
              UnityAds.show(activity, "rewardedVideo");
              builder.dismiss();
            } else if (rewardedVideoAd.isLoaded()){
              rewardedVideoAd.show();
              builder.dismiss();
            } else
              Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
          }
        });

        // The plain clue needs no ad. It reveals bbiasa at once, fills and shows the shared
        // plain-clue dialog, then closes the help dialog. bantuan stays visible on this path.
        biasa1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            bbiasa.setVisibility(View.VISIBLE);
            TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

            anime.setText(kunciBantuan);
            karakter.setText(biasaBantuan);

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

    cek.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // trim removes leading and trailing whitespace, so " SAYUKI TOKIHARA " becomes "SAYUKI
        // TOKIHARA" and matches.
        String jawabanuser = jawaban.getText().toString().trim();
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Not cancelable, so the player can leave it only through the next button.
        dialog.setCancelable(false);
        dialog.setView(layout);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        Button tombol = (Button) layout.findViewById(R.id.next);
        tombol.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Closes the dialog and opens AllLevelkarakter afresh; CLEAR_TOP finishes this activity
            // and the old list, so the back stack does not grow.
            Intent intent = new Intent(context, AllLevelkarakter.class);
            dialog.dismiss();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
          }
        });

        LayoutInflater inflaterSalah = getLayoutInflater();
        View salah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
        // A custom-view toast shown when the answer does not match.
        Toast salahku2 = new Toast(context);
        salahku2.setGravity(Gravity.CENTER_VERTICAL, 0,0);
        salahku2.setView(salah);
        salahku2.setDuration(Toast.LENGTH_SHORT);

        LayoutInflater inflaterHampir = getLayoutInflater();
        View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
        Toast hampir = new Toast(context);
        hampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
        hampir.setView(layoutHampir);
        hampir.setDuration(Toast.LENGTH_SHORT);

        // The AllCaps filter set in onCreate upper-cases typed text, so only upper-case forms are
        // compared. Surrounding spaces are trimmed and both name orders are accepted. A double
        // space does not match and shows the wrong-answer toast.
        if (jawabanuser.equals("TOKIHARA SAYUKI") || jawabanuser.equals("SAYUKI TOKIHARA") || jawabanuser.equals("SAYUKI TOKIHARA ") || jawabanuser.equals("TOKIHARA SAYUKI ")){
          DBHelper dbHelper = new DBHelper(context);
          SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
          ContentValues values = new ContentValues();

          // Writes status "true" to the row whose id is '63', and writes "63" to id and nama as
          // well, which leaves the matched row's id unchanged. If no such row exists, update
          // changes zero rows and inserts nothing.
          values.put("id", "63");
          values.put("nama", "63");
          values.put("status", "true");

          sqLiteDatabase.update("level", values, "id='63'", null);
          dbHelper.close();
          // With a loaded interstitial, both the ad and the success dialog are shown; otherwise
          // only the dialog appears.
          if (facebookInters.isAdLoaded())
            facebookInters.show();
          dialog.show();
        }else{
          salahku2.show();
        }
      }
    });
  }

  /**
   * Requests an AdMob rewarded video for the reward_iklan unit; onCreate is the only caller.
   */
  private void loadReward() {
    rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
  }

  /**
   * A non-static inner class, so it can reach the activity's views, clue strings and context.
   */
  public class UnityAdsListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    /**
     * placementId is not read. Only a COMPLETED result grants the video clue.
     */
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
      if (result != UnityAds.FinishState.COMPLETED) {
        return;
      }
      Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
      final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
      //Inisialisasi Layout inflater untuk dialog video
      LayoutInflater vid = getLayoutInflater();
      buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
      View hvideo = vid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
      buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
      buildervideo.setCancelable(true);
      buildervideo.setView(hvideo);
      bvideo.setVisibility(View.VISIBLE);
      bantuan.setVisibility(View.GONE);
      TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
      TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
      Button tutup = (Button) hvideo.findViewById(R.id.tutup);
      anime.setText(kunciBantuan);
      karakter.setText(videoBantuan);
      tutup.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          buildervideo.dismiss();
        }
      });if (!((Activity) context).isFinishing()) {
        buildervideo.show();
      }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }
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

  @Override
  public void onRewarded(RewardItem rewardItem) {
    Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
    final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
    //Inisialisasi Layout inflater untuk dialog video
    LayoutInflater vid = getLayoutInflater();
    buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View hvideo = vid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
    buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
    buildervideo.setCancelable(true);
    buildervideo.setView(hvideo);
    bvideo.setVisibility(View.VISIBLE);
    bantuan.setVisibility(View.GONE);
    TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
    TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
    Button tutup = (Button) hvideo.findViewById(R.id.tutup);
    anime.setText(kunciBantuan);
    karakter.setText(videoBantuan);
    tutup.setOnClickListener(new View.OnClickListener() {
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

  @Override
  public void onRewardedVideoCompleted() {

  }
}
