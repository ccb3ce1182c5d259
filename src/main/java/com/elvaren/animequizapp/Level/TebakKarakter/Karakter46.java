/*
 * Runs one level of a character-guessing quiz. The player types a name, and a right answer unlocks
 * the next level's row in the SQLite "level" table through DBHelper, then shows a success dialog
 * that leads back to AllLevelkarakter. Clues sit behind a help dialog: a completed rewarded video
 * from Facebook, Unity or AdMob, or the buy-answer button, reveals a clue button whose dialog
 * shows the stored clue strings. onCreate builds the views, ads and two reusable clue dialogs and
 * wires the click handlers, each reward callback builds its own dialog, and onDestroy releases the
 * ads and the Unity listener.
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
 * The activity is itself the AdMob rewarded-video listener, so onRewarded below is where an AdMob
 * reward arrives. Facebook and Unity rewards come through the anonymous listener and the inner
 * UnityAdsListener instead.
 */
public class Karakter46 extends AppCompatActivity implements RewardedVideoAdListener {
	EditText jawaban;
	Button bantuan, bbiasa, bvideo, cek;
	String videoBantuan, biasaBantuan, kunciBantuan;
	private AdView adFacebook;
	private InterstitialAd facebookInters;
	private RewardedVideoAd facebookReward;
	private View bannerView;
	private com.google.android.gms.ads.AdView adView;
	/**
	 * Passed to UnityAds.initialize as its test-mode flag.
	 */
	private Boolean testMode = false;
	/**
	 * Holds the activity, so anonymous listeners can use it as a Context without writing
	 * Karakter46.this.
	 */
	private Context mContext = this;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
	private UnityAdsListener unityAdsListener;

	@Override
	protected void onDestroy() {
		// Each ad is checked for null because onDestroy can run after onCreate failed partway.
		// Only facebookReward is also cleared to null.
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
			// Removing the listener stops later Unity callbacks from touching this destroyed
			// activity's buttons and window.
			UnityAds.removeListener(unityAdsListener);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karakter46);

		cek = findViewById(R.id.cek_jawaban);
		bantuan = findViewById(R.id.help);
		bvideo = findViewById(R.id.clue);
		jawaban = findViewById(R.id.edt_jawaban);
		bbiasa = findViewById(R.id.clue_biasa);

		// AllCaps turns typed letters into capitals, so "hasegawa taizou" arrives as "HASEGAWA
		// TAIZOU" and can match the uppercase answers checked below.
		jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

		unityAdsListener = new UnityAdsListener();
		// The listener is registered here and removed in onDestroy, and it is the only place a
		// Unity reward is granted.
		UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

		// The three clue strings are cached here, but only the Facebook reward callback reads
		// these fields. The other paths re-read the same resources.
		videoBantuan = getString(R.string.karakter_video46);
		biasaBantuan = getString(R.string.karakter_biasa46);
		kunciBantuan = getString(R.string.karakter_kunci46);

		// The Audience Network SDK is initialised before any Facebook ad object is created and
		// loaded.
		AudienceNetworkAds.initialize(this);
		adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.unityBanner);
		// The Facebook banner is placed inside the container with id unityBanner.
		adContainer.addView(adFacebook);
		adFacebook.loadAd();

		facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
		InterstitialAdListener listener = new InterstitialAdListener() {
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
		// Every callback of this listener is empty, so load errors are ignored and the ad is just
		// shown later if isAdLoaded() reports true.
		facebookInters.setAdListener(listener);
		facebookInters.loadAd();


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

			// Runs when a Facebook rewarded video finishes. It builds a fresh clue dialog from the
			// cached strings and does the same button swap as the AdMob and Unity reward paths.
			@Override
			public void onRewardedVideoCompleted() {
				Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
				final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
				LayoutInflater inflater = getLayoutInflater();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
				dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				dialog.setCancelable(true);
				dialog.setView(hvideo);

				// Showing the video-clue button lets the clue be reopened later. Hiding the help
				// button removes the route to another reward.
				bvideo.setVisibility(View.VISIBLE);
				bantuan.setVisibility(View.GONE);

				TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
				TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
				Button tutup = hvideo.findViewById(R.id.tutup);
				nama_anime.setText(kunciBantuan);
				nama_karakter.setText(videoBantuan);
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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

		// Both clue buttons start hidden on every onCreate. Only a reward shows bvideo, and only
		// the buy-answer button shows bbiasa.
		bvideo.setVisibility(View.GONE);
		bbiasa.setVisibility(View.GONE);

		// Initialises AdMob with the app id before the banner, interstitial and rewarded ads are
		// requested.
		MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

		// From here adView points to the banner in the layout with id baner. That view is the one
		// loaded here and destroyed in onDestroy.
		adView = findViewById(R.id.baner);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
		AdRequest requestFull = new AdRequest.Builder().build();
		interstitialAd.loadAd(requestFull);

		// The rewarded-video instance reports to this activity's callbacks, so the listener must
		// be set before loadReward runs.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadReward();

		// Built once and reused by the bvideo button. requestWindowFeature is set before the
		// dialog is first shown, as Android requires.
		final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);

		// Built once and shared by the bbiasa button and the buy-answer path, so both reopen the
		// same dialog view.
		final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
		LayoutInflater inflaterbiasa = getLayoutInflater();
		final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
		builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		builderbiasa.setCancelable(true);
		builderbiasa.setView(hbiasa);

		bvideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
				TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
				Button tutup = hvideo.findViewById(R.id.tutup);
				// The texts and close handler are set again on each click before show. They are
				// always the same clue strings, so repeated clicks show identical content.
				nama_anime.setText(getResources().getString(R.string.karakter_kunci46));
				nama_karakter.setText(getResources().getString(R.string.karakter_video46));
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
				TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
				TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
				Button tutup = hbiasa.findViewById(R.id.tutup);
				nama_anime.setText(getResources().getString(R.string.karakter_kunci46));
				nama_karakter.setText(getResources().getString(R.string.karakter_biasa46));
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						builderbiasa.dismiss();
					}
				});
				builderbiasa.show();
			}
		});

		// A new help dialog is built on each click, so the handlers inside close over that click's
		// own builder.
		bantuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final AlertDialog builder = new AlertDialog.Builder(Karakter46.this).create();
				LayoutInflater inflater = getLayoutInflater();
				builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
				final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
				builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				builder.setCancelable(true);
				builder.setView(hbantuan);
				builder.show();

				Button lihat_video = hbantuan.findViewById(R.id.video_bantuan);
				Button beli_jawaban = hbantuan.findViewById(R.id.beli_jawaban);

				lihat_video.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Facebook is tried first, then the Unity "rewardedVideo" placement, then
						// AdMob. The help dialog closes only when a video actually starts.
						// Otherwise it stays open behind the toast.
						if (facebookReward.isAdLoaded()) {
							facebookReward.show();
							builder.dismiss();
						} else {
							if (UnityAds.isReady("rewardedVideo")) {
								UnityAds.show(Karakter46.this, "rewardedVideo");
								builder.dismiss();
							} else if (rewardedVideoAd.isLoaded()) {
								rewardedVideoAd.show();
								builder.dismiss();
							} else {
								Toast.makeText(Karakter46.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
				// Reveals the plain-clue button so the clue stays reachable, opens the shared
				// plain-clue dialog, then closes the help dialog.
				beli_jawaban.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						bbiasa.setVisibility(View.VISIBLE);
						TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
						TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
						Button tutup = hbiasa.findViewById(R.id.tutup);
						nama_anime.setText(getResources().getString(R.string.karakter_kunci46));
						nama_karakter.setText(getResources().getString(R.string.karakter_biasa46));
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
			public void onClick(View view) {
				// trim drops leading and trailing spaces, so " TAIZOU HASEGAWA " still matches.
				String jawab = jawaban.getText().toString().trim();

				// Not cancelable, so Back or an outside tap cannot dismiss it and the Next button
				// is the only way out.
				final AlertDialog berhasil = new AlertDialog.Builder(Karakter46.this).create();
				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				berhasil.requestWindowFeature(Window.FEATURE_NO_TITLE);
				final View dialogView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
				berhasil.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				berhasil.setCancelable(false);
				berhasil.setView(dialogView);
				berhasil.getWindow().getAttributes().gravity = Gravity.CENTER;

				Button next = dialogView.findViewById(R.id.next);
				next.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent in = new Intent(Karakter46.this, AllLevelkarakter.class);
						berhasil.dismiss();
						// CLEAR_TOP finishes the activities above AllLevelkarakter, including this
						// one, if that screen is already in the back stack.
						in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(in);
					}
				});

				// Both feedback toasts are built on every check, though at most one is shown.
				View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
				Toast GagalToast = new Toast(Karakter46.this);
				GagalToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				GagalToast.setView(salah);
				GagalToast.setDuration(Toast.LENGTH_SHORT);

				View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
				Toast HampirToast = new Toast(Karakter46.this);
				HampirToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				HampirToast.setView(hampir);
				HampirToast.setDuration(Toast.LENGTH_SHORT);

				// Only an exact match passes, in either name order. Comparison is case-sensitive
				// and only outer spaces are trimmed, so a stray inner space counts as wrong.
				if (jawab.equals("HASEGAWA TAIZOU") || jawab.equals("TAIZOU HASEGAWA")) {
					DBHelper dbHelper = new DBHelper(Karakter46.this);
					SQLiteDatabase db = dbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					// The row keyed by id '47' gets its id and name rewritten to "47" and its
					// status set to "true", which unlocks that level. If no such row exists,
					// update changes nothing and raises no error.
					values.put("id", "47");
					values.put("nama", "47");
					values.put("status", "true");
					db.update("level", values, "id='47'", null);
					// The helper is closed right after the single update.
					dbHelper.close();

					// The interstitial is shown only if it has loaded. The success dialog is
					// requested right after either way.
					if (facebookInters.isAdLoaded()){
						facebookInters.show();
					}
					berhasil.show();
				} else if (jawab.equals("HASEGAWA") || jawab.equals("TAIZOU")){
					HampirToast.show();
				} else {
					GagalToast.show();
				}
			}
		});
	}

	/**
	 * Requests an AdMob rewarded video with the reward_iklan unit id. It is called from onCreate.
	 */
	private void loadReward() {
		rewardedVideoAd
				.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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
	 * AdMob reward path. It builds a new clue dialog each time rather than reusing the one from
	 * onCreate, then swaps the help button for the video-clue button.
	 */
	@Override
	public void onRewarded(RewardItem rewardItem) {
		Toast.makeText(Karakter46.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
		final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);

		bvideo.setVisibility(View.VISIBLE);
		bantuan.setVisibility(View.GONE);


		TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
		TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
		Button tutup = hvideo.findViewById(R.id.tutup);
		nama_anime.setText(getResources().getString(R.string.karakter_kunci46));
		nama_karakter.setText(getResources().getString(R.string.karakter_video46));
		tutup.setOnClickListener(new View.OnClickListener() {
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
	 * A non-static inner class, so it can reach the activity's buttons, resources and
	 * isFinishing().
	 */
	public class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(String s) {

		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		/**
		 * Runs for every placement, but returns at once unless the video completed, so a skipped or
		 * errored video grants nothing. Otherwise it grants the same clue as the other reward
		 * callbacks.
		 */
		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
			if (finishState != UnityAds.FinishState.COMPLETED) {
				return;
			}
			Toast.makeText(Karakter46.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

			final AlertDialog buildervideo = new AlertDialog.Builder(Karakter46.this).create();
			LayoutInflater inflater = getLayoutInflater();
			buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
			final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
			buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
			buildervideo.setCancelable(true);
			buildervideo.setView(hvideo);

			bvideo.setVisibility(View.VISIBLE);
			bantuan.setVisibility(View.GONE);

			TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
			TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
			Button tutup = hvideo.findViewById(R.id.tutup);
			nama_anime.setText(getResources().getString(R.string.karakter_kunci46));
			nama_karakter.setText(getResources().getString(R.string.karakter_video46));
			tutup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					buildervideo.dismiss();
				}
			});

			// The dialog is skipped if the activity is finishing, because showing a window on a
			// finishing activity can fail.
			if (!isFinishing()) {
				buildervideo.show();
			}
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}
}
