/*
 * Runs one quiz screen where the player types a name. A correct answer sets status to true on row
 * 19 of the "level" table and returns to AllLevelMata. A help button gives two routes to a clue: a
 * rewarded video from Facebook Audience Network, Unity Ads or AdMob, tried in that order, or a
 * button that reveals a text clue directly. Whichever network reports a completed video runs the
 * same steps: it shows the video clue dialog and swaps the help button for a clue button that
 * stays on screen. Banner and interstitial ads are loaded in onCreate, and onDestroy releases the
 * ad objects and unregisters the Unity listener.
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
 * The activity is itself the AdMob rewarded-video listener, so an AdMob reward lands in onRewarded
 * below. Facebook and Unity rewards arrive through their own listener objects, which are created
 * in onCreate.
 */
public class Mata18 extends AppCompatActivity implements RewardedVideoAdListener {
	/**
	 * bantuan opens the help dialog and is hidden once any rewarded video completes. bvideo and
	 * bbiasa start hidden and later become the way to reopen the video clue and the text clue.
	 */
	Button bantuan;
	Button cek;
	EditText jawaban;
	Button bbiasa;
	Button bvideo;

	/**
	 * Clue strings are read once in onCreate. Only the Facebook reward callback uses these fields;
	 * the other paths read the same resources again.
	 */
	String videoBantuan;
	String biasaBantuan;
	String animeBantuan;

	private com.google.android.gms.ads.AdView adView;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

	private AdView adFacebook;
	private InterstitialAd facebookInters;
	private RewardedVideoAd facebookReward;

	/**
	 * Passed to UnityAds.initialize as its test-mode flag.
	 */
	private Boolean testMode = false;

	private View bannerView;

	/**
	 * The activity itself, kept as a field so the anonymous Facebook listeners can build toasts
	 * and dialogs from it.
	 */
	private Context mContext = this;
	/**
	 * Kept so onDestroy can remove the same listener that onCreate registered. UnityAds is a
	 * static API, so a listener left registered could still be called after this activity is
	 * destroyed.
	 */
	private IUnityAdsListener unityAdsListener;

	@Override
	protected void onDestroy() {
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
			UnityAds.removeListener(unityAdsListener);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mata18);

		cek = (Button) findViewById(R.id.cek_jawaban);
		bantuan = (Button) findViewById(R.id.help);
		bvideo = (Button) findViewById(R.id.clue);
		jawaban = (EditText) findViewById(R.id.edt_jawaban);
		bbiasa = (Button) findViewById(R.id.clue_biasa);

		// AllCaps upper-cases every character as it is typed or pasted, so typing kagura stores
		// KAGURA.
		jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

		unityAdsListener = new UnityAdsListener();
		// Registers unityAdsListener at initialisation. Its onUnityAdsFinish is where a Unity
		// rewarded video pays out.
		UnityAds.initialize(this, this.getResources().getString(R.string.gameId), unityAdsListener, testMode);

		videoBantuan = getString(R.string.mata_video18);
		biasaBantuan = getString(R.string.mata_biasa18);
		animeBantuan = getString(R.string.mata_anime18);

		// The Audience Network SDK is initialised before any Facebook ad object is created. The
		// banner is added to the container with id unityBanner and loaded at once.
		AudienceNetworkAds.initialize(this);
		adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
		adContainer.addView(adFacebook);
		adFacebook.loadAd();

		facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
		// Every callback is empty. The interstitial is shown only from the correct-answer branch,
		// and only if isAdLoaded reports it ready at that moment.
		InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {}

			@Override
			public void onInterstitialDismissed(Ad ad) {}

			@Override
			public void onError(Ad ad, AdError adError) {}

			@Override
			public void onAdLoaded(Ad ad) {}

			@Override
			public void onAdClicked(Ad ad) {}

			@Override
			public void onLoggingImpression(Ad ad) {}
		};
		facebookInters.setAdListener(facebookIntersListener);
		facebookInters.loadAd();

		facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
		com.facebook.ads.RewardedVideoAdListener facebookRewardListener = new com.facebook.ads.RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoCompleted() {
				Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
				final AlertDialog builderaudiens = new AlertDialog.Builder(mContext).create();

				LayoutInflater inflater = getLayoutInflater();

				builderaudiens.requestWindowFeature(Window.FEATURE_NO_TITLE);

				final View h = inflater.inflate(R.layout.dialog_clue_video,
						(ViewGroup) findViewById(R.id.video_root));

				builderaudiens.getWindow().getDecorView().setBackgroundResource(
						android.R.color.transparent);
				builderaudiens.setCancelable(true);
				builderaudiens.setView(h);

				bvideo.setVisibility(View.VISIBLE);
				bantuan.setVisibility(View.GONE);
				TextView anime = (TextView)h.findViewById(R.id.nama_anime);
				TextView karakter = (TextView)h.findViewById(R.id.nama_karakter);
				Button tutup = (Button)h.findViewById(R.id.tutup);
				anime.setText(animeBantuan);
				karakter.setText(videoBantuan);
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						builderaudiens.dismiss();
					}
				});
				// A reward callback can arrive while the activity is finishing, and showing a
				// dialog then would fail with a window token error. The dialog is skipped in that
				// case, but the button swap above has already taken effect.
				if (!isFinishing()) {
					builderaudiens.show();
				}
			}

			@Override
			public void onRewardedVideoClosed() {
				
			}

			@Override
			public void onAdLoaded(Ad ad) {
				
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				
			}

			@Override
			public void onAdClicked(Ad ad) {
				
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				
			}
		};
		facebookReward.setAdListener(facebookRewardListener);
		facebookReward.loadAd();

		// Both clue buttons start hidden. A completed reward is what reveals bvideo, and the
		// buy-answer button is what reveals bbiasa.
		bvideo.setVisibility(View.GONE);
		bbiasa.setVisibility(View.GONE);

		MobileAds.initialize(this,getResources().getString(R.string.app_iklan));

		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
		// adView is reassigned to the banner declared in the layout. The view loaded here, and
		// later destroyed in onDestroy, is that layout view rather than the one configured on the
		// lines above.
		adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest2);

		// AdMob rewarded events go to this activity's listener methods. loadReward requests the
		// video that the help dialog may later show.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadReward();

		// The video and text clue dialogs are built once here and reused by every click on bvideo,
		// bbiasa and the buy-answer button. requestWindowFeature is called before setView and show
		// because a window feature must be set before content is added.
		final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
		LayoutInflater inflatervideo = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,
				(ViewGroup) findViewById(R.id.video_root));

		buildervideo.getWindow().getDecorView().setBackgroundResource(
				android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);

		final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
		LayoutInflater factorybiasa = getLayoutInflater();
		final View hbiasa = factorybiasa.inflate(R.layout.dialog_clue_biasa,
				(ViewGroup) findViewById(R.id.biasa_root));

		builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);

		builderbiasa.getWindow().getDecorView().setBackgroundResource(
				android.R.color.transparent);
		builderbiasa.setCancelable(true);
		builderbiasa.setView(hbiasa);

		// Reopens the video clue after a reward. The texts and close listener are set again on
		// every click, and they are the same each time.
		bvideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
				TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
				Button tutup = (Button)hvideo.findViewById(R.id.tutup);
				anime.setText(getResources().getString(R.string.mata_anime18));
				karakter.setText(getResources().getString(R.string.mata_video18));
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						buildervideo.dismiss();
					}
				});
				buildervideo.show();
			}
		});

		// Sets only the character line of the text clue; nama_anime in this dialog keeps whatever
		// the layout gives it.
		bbiasa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
				TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
				Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
				karakter.setText(getResources().getString(R.string.mata_biasa18));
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
			public void onClick(View v) {
				// A new help dialog is built on every click. The video and buy buttons capture
				// this instance, so they dismiss the dialog the player is actually looking at.
				final AlertDialog builder = new AlertDialog.Builder(Mata18.this).create();
				LayoutInflater inflater = getLayoutInflater();
				builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
				final View h = inflater.inflate(R.layout.dialog_bantuan,
						(ViewGroup) findViewById(R.id.bantuan_root));
				builder.getWindow().getDecorView().setBackgroundResource(
						android.R.color.transparent);
				builder.setCancelable(true);
				builder.setView(h);
				builder.show();

				Button video = (Button)h.findViewById(R.id.video_bantuan);
				Button beli = (Button)h.findViewById(R.id.beli_jawaban);
				video.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Facebook is tried first, then Unity, then AdMob. The help dialog
						// closes only when an ad actually starts, so the player can tap again
						// after the "not available" toast.
						if (facebookReward.isAdLoaded()) {
							facebookReward.show();
							builder.dismiss();
						} else if (UnityAds.isReady("rewardedVideo")){
							UnityAds.show(Mata18.this, "rewardedVideo");
							builder.dismiss();
						} else if (rewardedVideoAd.isLoaded()){
							rewardedVideoAd.show();
							builder.dismiss();
						} else {
							Toast.makeText(Mata18.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
						}
					}
				});
				beli.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Buying reveals bbiasa so the text clue can be reopened later, fills the
						// shared text dialog the same way the bbiasa handler does, then closes the
						// help dialog. Unlike the reward paths, bantuan stays visible.
						bbiasa.setVisibility(View.VISIBLE);
						TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
						TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
						Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
						karakter.setText(getResources().getString(R.string.mata_biasa18));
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
				String text = jawaban.getText().toString().trim();
				// The success dialog is not cancelable, so the next button is the only way out of
				// it.
				final AlertDialog builderu = new AlertDialog.Builder(Mata18.this).create();
				LayoutInflater factoryu = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				builderu.requestWindowFeature(Window.FEATURE_NO_TITLE);
				final View h = factoryu.inflate(R.layout.dialog_benar,
						(ViewGroup) findViewById(R.id.benar_root));
				builderu.getWindow().getDecorView().setBackgroundResource(
						android.R.color.transparent);
				builderu.setCancelable(false);
				builderu.setView(h);
				builderu.getWindow().getAttributes().gravity = Gravity.CENTER;
				Button next = (Button) h.findViewById(R.id.next);
				next.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// FLAG_ACTIVITY_CLEAR_TOP closes the activities above AllLevelMata when it
						// is already in the task, which includes this screen.
						Intent intent = new Intent(Mata18.this, AllLevelMata.class);
						builderu.dismiss();
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});

				// The wrong-answer toast uses a custom inflated view centred vertically, and the
				// else branch below shows it.
				View layy = getLayoutInflater().inflate(R.layout.dialog_salah,
						(ViewGroup) findViewById(R.id.salah_root));
				Toast toast = new Toast(Mata18.this);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setView(layy);
				toast.setDuration(Toast.LENGTH_SHORT);

				View layh = getLayoutInflater().inflate(R.layout.dialog_hampir,
						(ViewGroup) findViewById(R.id.hampir_root));
				Toast toasth = new Toast(Mata18.this);
				toasth.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toasth.setView(layh);
				toasth.setDuration(Toast.LENGTH_SHORT);

				// Accepts only "KAGURA" exactly once leading and trailing spaces are trimmed. The
				// AllCaps filter makes case irrelevant.
				if (text.equals("KAGURA") || text.equals("KAGURA ")){
					// Opens the writable database, updates the row whose id is '19' and closes the
					// database. status becomes 'true', id is rewritten with the value it is
					// matched on, and nama is set to '19'. If no row matches, update changes
					// nothing and raises no error.
					DBHelper3 dbHelper3 = new DBHelper3(Mata18.this);
					SQLiteDatabase sqLiteDatabase = dbHelper3.getWritableDatabase();
					ContentValues contentValues = new ContentValues();
					contentValues.put("id","19");
					contentValues.put("nama","19");
					contentValues.put("status","true");
					sqLiteDatabase.update("level",contentValues,"id='19'",null);
					sqLiteDatabase.close();

					// The Facebook interstitial is shown only if it has already loaded. The
					// success dialog is shown either way, so a missing ad never blocks progress.
					if (facebookInters.isAdLoaded())
						facebookInters.show();


					builderu.show();
				}
				else
				{
					toast.show();
				}
			}
		});
	}

	/**
	 * Requests an AdMob rewarded video for the reward_iklan unit. The result arrives through this
	 * activity's listener methods.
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

		final View h = inflater.inflate(R.layout.dialog_clue_video,
				(ViewGroup) findViewById(R.id.video_root));

		buildervideo.getWindow().getDecorView().setBackgroundResource(
				android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(h);

		bvideo.setVisibility(View.VISIBLE);
		bantuan.setVisibility(View.GONE);
		TextView anime = (TextView)h.findViewById(R.id.nama_anime);
		TextView karakter = (TextView)h.findViewById(R.id.nama_karakter);
		Button tutup = (Button)h.findViewById(R.id.tutup);
		anime.setText(getResources().getString(R.string.mata_anime18));
		karakter.setText(getResources().getString(R.string.mata_video18));
		tutup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buildervideo.dismiss();
			}
		});
		if (!isFinishing()) {
			buildervideo.show();
		}
	}

	/**
	 * This AdMob callback and the open, start, close, leave-application, failure and completion
	 * callbacks below are all empty. A failed load shows up only when isLoaded returns false in
	 * the help dialog, which then shows the not-available toast.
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
	 * Receives Unity Ads events for this activity; only onUnityAdsFinish does anything.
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
			// Only a COMPLETED finish pays out. A skipped or failed video returns early and leaves
			// bantuan visible, so the player can ask for another video.
			if (finishState != UnityAds.FinishState.COMPLETED) {
				return;
			}
			Toast.makeText(Mata18.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
			final AlertDialog buildervideo = new AlertDialog.Builder(Mata18.this).create();

			LayoutInflater inflater = getLayoutInflater();

			buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

			final View h = inflater.inflate(R.layout.dialog_clue_video,
					(ViewGroup) findViewById(R.id.video_root));

			buildervideo.getWindow().getDecorView().setBackgroundResource(
					android.R.color.transparent);
			buildervideo.setCancelable(true);
			buildervideo.setView(h);

			bvideo.setVisibility(View.VISIBLE);
			bantuan.setVisibility(View.GONE);
			TextView anime = (TextView)h.findViewById(R.id.nama_anime);
			TextView karakter = (TextView)h.findViewById(R.id.nama_karakter);
			Button tutup = (Button)h.findViewById(R.id.tutup);
			anime.setText(getResources().getString(R.string.mata_anime18));
			karakter.setText(getResources().getString(R.string.mata_video18));
			tutup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					buildervideo.dismiss();
				}
			});
			if (!isFinishing()) {
				buildervideo.show();
			}
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}
}
