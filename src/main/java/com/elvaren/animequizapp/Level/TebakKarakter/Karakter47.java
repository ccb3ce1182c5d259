/*
 * Runs one quiz level in which the player types a character's name. A correct answer marks level
 * row 48 as unlocked in the local database and opens a success dialog that leads back to the level
 * list. The help button offers two clues: a plain clue shown at once, or a video clue earned by
 * finishing a rewarded ad from Facebook, Unity or AdMob. All three reward callbacks end the same
 * way: the video-clue button appears, the help button is hidden and the clue dialog opens.
 * onCreate creates and loads every ad object, and onDestroy releases them along with the Unity
 * listener.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing RewardedVideoAdListener lets the activity itself receive the AdMob reward callbacks
 * once it is registered in onCreate.
 */
public class Karakter47 extends AppCompatActivity implements RewardedVideoAdListener {
	/**
	 * bvideo and bbiasa reopen the video clue and the plain clue. onCreate hides both, and each
	 * becomes visible only after its clue has been earned or chosen.
	 */
	Button cek, bantuan, bvideo, bbiasa;
	EditText jawaban;

	/**
	 * Passed to UnityAds.initialize. False asks Unity for live ads rather than test ads.
	 */
	private Boolean testMode = false;
	/**
	 * Read once in onCreate from string resources. kunciBantuan fills the title field of a clue
	 * dialog, and biasaBantuan or videoBantuan fills its message field.
	 */
	String kunciBantuan, biasaBantuan, videoBantuan;

	//interstitial Ads
	private com.google.android.gms.ads.InterstitialAd interstitialAd;

	// deklarasi banner
	private com.google.android.gms.ads.AdView adView;
	private View bannerView;

	// deklasrasi reward advertisement
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

	/**
	 * Holds the activity for the Facebook listener callbacks, where `this` would be the anonymous
	 * listener and not the activity.
	 */
	private Context mContext;

	//Delcare Facebook AdView object
	private AdView adFacebook;
	private com.facebook.ads.InterstitialAd facebookInters;
	private com.facebook.ads.RewardedVideoAd facebookReward;
	/**
	 * Kept in a field so that onDestroy removes the same instance that was passed to
	 * UnityAds.initialize.
	 */
	private UnityAdsListener unityAdsListener;

	/**
	 * Releases each ad object that onCreate created. The null checks cover an activity that is
	 * destroyed before onCreate reached every creation step.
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
			// UnityAds is called statically, so the listener outlives the activity unless it is
			// removed here. Otherwise a finished ad could later touch views of a destroyed
			// activity.
			UnityAds.removeListener(unityAdsListener);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karakter47);
		// The listener must exist before initialize is called, because initialize receives it as
		// an argument.
		unityAdsListener = new Karakter47.UnityAdsListener();
		mContext = this;
		cek = findViewById(R.id.cek_jawaban);
		bantuan = findViewById(R.id.help);
		bvideo = findViewById(R.id.clue);
		jawaban = findViewById(R.id.edt_jawaban);
		bbiasa = findViewById(R.id.clue_biasa);
		// AllCaps turns typed letters into upper case, which the answer check relies on, since it
		// compares against upper-case names only.
		jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
		UnityAds.initialize(this, this.getResources().getString(R.string.gameId), unityAdsListener, testMode);
		// Mendapatkan objek dari xml value
		videoBantuan = getString(R.string.karakter_video47);
		biasaBantuan = getString(R.string.karakter_biasa47);
		kunciBantuan = getString(R.string.karakter_kunci47);

		// Audience Network is initialised before any Facebook banner, interstitial or rewarded
		// object is created.
		AudienceNetworkAds.initialize(this);
		// Initiate Facebook Advertisement
		adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

		// Memasukkan ke Layout
		LinearLayout adContainer = findViewById(R.id.unityBanner);
		// The Facebook banner is placed in the container before loadAd, so it shows as soon as an
		// ad arrives.
		adContainer.addView(adFacebook);

		adFacebook.loadAd();
		facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
		// Every callback here is empty. The interstitial is shown only when the answer is correct
		// and only if it has loaded by then.
		facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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

		// Inisiasi RewardedVideo AD
		facebookReward = new com.facebook.ads.RewardedVideoAd(this, this.getString(R.string.facebook_rewarded_id));
		// Of these callbacks, only a completed video has an effect. Errors and closing the video
		// without finishing leave the level unchanged.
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
				// A new clue dialog is built on every completion, and mContext is used because
				// `this` here is the listener.
				AlertDialog dialog = new AlertDialog.Builder(mContext).create();
				LayoutInflater inflater = getLayoutInflater();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View vi = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
				dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				dialog.setCancelable(true);
				dialog.setView(vi);
				// Showing bvideo lets the player reopen the earned clue. Hiding bantuan stops the
				// help dialog from being opened again.
				bvideo.setVisibility(View.VISIBLE);
				bantuan.setVisibility(View.GONE);
				final TextView judul = (TextView) vi.findViewById(R.id.nama_anime);
				final TextView pesan = (TextView) vi.findViewById(R.id.nama_karakter);
				Button tutup = vi.findViewById(R.id.tutup);
				judul.setText(kunciBantuan);
				pesan.setText(videoBantuan);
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


		// Both clue buttons start hidden. A reward callback reveals bvideo, and the plain-clue
		// choice reveals bbiasa.
		bvideo.setVisibility(View.GONE);
		bbiasa.setVisibility(View.GONE);

		//Advertisement
		MobileAds.initialize(this, String.valueOf(getResources().getString(R.string.app_iklan)));
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
		// adView now refers to the banner view from the layout. This is the view loaded below and
		// destroyed in onDestroy.
		adView = findViewById(R.id.baner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
		AdRequest interRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interRequest);
		// The AdMob rewarded object is fetched, linked to this activity's callbacks, and given its
		// first load request. The request is made only here, in onCreate.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadReward();

		// The two clue dialogs are built once and reused by the bvideo and bbiasa buttons and by
		// the plain-clue choice. Because the same view is reused on each show, its text and close
		// listener are set again before each show.
		final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
		LayoutInflater hard = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = hard.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);

		final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
		LayoutInflater las = getLayoutInflater();
		final View hbiasa = las.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
		builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		builderbiasa.setCancelable(true);
		builderbiasa.setView(hbiasa);

		// Reopens the video clue that was already earned, reading both texts from resources on
		// every click.
		bvideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
				final TextView pesan = (TextView) hvideo.findViewById(R.id.nama_karakter);
				Button tutup = hvideo.findViewById(R.id.tutup);
				judul.setText(getResources().getString(R.string.karakter_kunci47));
				pesan.setText(getResources().getString(R.string.karakter_video47));
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						buildervideo.dismiss();
					}
				});
				buildervideo.show();
			}
		});


		// Reopens the plain clue, reusing the same dialog as the plain-clue choice in the help
		// dialog.
		bbiasa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
				final TextView pesan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
				Button tutup = hbiasa.findViewById(R.id.tutup);
				judul.setText(getResources().getString(R.string.karakter_kunci47));
				pesan.setText(getResources().getString(R.string.karakter_biasa47));
				tutup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						builderbiasa.dismiss();
					}
				});
				builderbiasa.show();
			}
		});

		// Builds a new help dialog on each click with two choices. masuk tries to play a rewarded
		// ad, and keluar reveals the plain clue at once without an ad.
		bantuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog builder = new AlertDialog.Builder(Karakter47.this).create();
				LayoutInflater inflater = getLayoutInflater();
				builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View vi = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
				builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				builder.setCancelable(true);
				builder.setView(vi);
				// The dialog is shown before its buttons are looked up. The lookups only need the
				// inflated view, so the order has no effect on the result.
				builder.show();
				final Button masuk = vi.findViewById(R.id.video_bantuan);
				final Button keluar = vi.findViewById(R.id.beli_jawaban);
				masuk.setOnClickListener(new View.OnClickListener() {
					@Override

					public void onClick(View v) {
						// Facebook is tried first, then Unity, and AdMob only as the last fallback.
						// The help dialog stays open when none has an ad ready, so the user can try
						// again.
						if (facebookReward.isAdLoaded()) {
							facebookReward.show();
							builder.dismiss();
						} else {
							// The placement name has to match a rewarded placement. The reward
							// then arrives through onUnityAdsFinish in the inner listener.
							if (UnityAds.isReady("rewardedVideo")) {
								UnityAds.show(Karakter47.this, "rewardedVideo");
								builder.dismiss();
							} else if (rewardedVideoAd.isLoaded()) {
								// The reward from this path arrives through onRewarded.
								rewardedVideoAd.show();
								builder.dismiss();
							} else {
								Toast.makeText(Karakter47.this,
										"Maaf, iklan belum tersedia, coba beberapa saat lagi",
										Toast.LENGTH_SHORT).show();
							}
						}

					}
				});
				keluar.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike the video path, this path leaves the help button visible, so the
						// video clue can still be earned later.
						bbiasa.setVisibility(View.VISIBLE);
						final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
						final TextView pesan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
						Button tutup = hbiasa.findViewById(R.id.tutup);
						judul.setText(getResources().getString(R.string.karakter_kunci47));
						pesan.setText(getResources().getString(R.string.karakter_biasa47));
						tutup.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								builderbiasa.dismiss();
							}
						});
						builderbiasa.show();
						// The help dialog is dismissed only after the plain clue dialog is already
						// showing.
						builder.dismiss();
					}
				});

			}
		});


		cek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String jawab = jawaban.getText().toString().trim();
				/*Ini adalah AlertDialog jika Jawaban Benar*/
				AlertDialog.Builder builder = new AlertDialog.Builder(Karakter47.this);
				// The success dialog and both toasts are built on every click, but at most one of
				// them is shown, depending on the answer.
				AlertDialog dialog = builder.create();

				// menampilkan layout XML
				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View vi = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
				dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				// The dialog cannot be cancelled, so the next button is the only way to leave it.
				dialog.setCancelable(false);
				dialog.setView(vi);

				// mengatur gravity dialog (BOTTOM, TOP, CENTER, FILL ... )
				dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

				// menginisialisasi button
				Button next = vi.findViewById(R.id.next);
				next.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
						// this activity and the old list, so Back no longer returns here.
						Intent intent = new Intent(Karakter47.this, AllLevelkarakter.class);
						dialog.dismiss();
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});

				/*Toast jika Jawaban Salah*/

				// menampilkan layout XML
				LayoutInflater hampir = getLayoutInflater();
				View vs = hampir.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
				Toast toast = new Toast(Karakter47.this);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setView(vs);
				toast.setDuration(Toast.LENGTH_SHORT);

				/* toast jika Jawaban Hampir Benar*/

				// menampilkan layout XML
				LayoutInflater inflater1 = getLayoutInflater();
				View v1 = inflater1.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
				Toast toast1 = new Toast(Karakter47.this);
				toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast1.setView(v1);
				toast1.setDuration(Toast.LENGTH_SHORT);
				// The typed text is compared exactly, so only the two full name orders count as
				// correct. Input is already upper-case through the AllCaps filter, and outer spaces
				// are trimmed, but a stray inner space falls to the wrong-answer toast.
				if (!jawab.equals("SAIKI KUSUO") && !jawab.equals("KUSUO SAIKI")) {
					// A single part of the name typed alone counts as nearly right. For example
					// "SAIKI" shows the near-miss toast, while "SAIK" or "SAIKI K" shows the
					// wrong-answer toast.
					if (jawab.equals("SAIKI") || jawab.equals("KUSUO")) {
						toast1.show();
					} else {
						toast.show();
					}
				} else {
					// Sets status "true" on the row whose id is '48', which unlocks the next
					// level. update does not insert a row, so if that row is missing nothing is
					// unlocked and no error appears.
					DBHelper dbHelper = new DBHelper(Karakter47.this);
					SQLiteDatabase db = dbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("id", "48");
					values.put("nama", "48");
					values.put("status", "true");
					db.update("level", values, "id='48'", null);
					dbHelper.close();
					// The interstitial is shown only if it has already loaded. The success dialog
					// is shown in either case.
					if (facebookInters.isAdLoaded()) {
						facebookInters.show();
					}
					dialog.show();
				}
			}
		});

	}

	//Logic Method Application
	private void loadReward() {
		// Requests an AdMob rewarded ad using the unit id from resources. Its only caller is
		// onCreate.
		rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
	}

	/**
	 * Apart from onRewarded, every AdMob rewarded callback is empty. Load failures in particular
	 * are ignored, and the help dialog then falls back to its "not available" toast.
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

	/**
	 * Mirrors the Facebook completion handler: it builds a new clue dialog, reveals bvideo, hides
	 * bantuan and shows the video clue.
	 */
	@Override
	public void onRewarded(RewardItem rewardItem) {
		Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
		final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
		LayoutInflater hard = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = hard.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);
		bvideo.setVisibility(View.VISIBLE);
		bantuan.setVisibility(View.GONE);
		final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
		final TextView pesan = (TextView) hvideo.findViewById(R.id.nama_karakter);
		Button tutup = hvideo.findViewById(R.id.tutup);
		judul.setText(getResources().getString(R.string.karakter_kunci47));
		pesan.setText(getResources().getString(R.string.karakter_video47));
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


	/**
	 * The listener is an inner class, not a static one, so it can reach the activity's buttons,
	 * resources and isFinishing.
	 */
	public class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(String s) {
		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		/**
		 * This shares its effect with the other two reward callbacks: it reveals the video-clue
		 * button, hides the help button and shows the clue at once. It does so only for a completed
		 * finish state.
		 */
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
			if (state != UnityAds.FinishState.COMPLETED) {
				return;
			}
			Toast.makeText(Karakter47.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
			final AlertDialog buildervideo = new AlertDialog.Builder(Karakter47.this).create();
			LayoutInflater hard = getLayoutInflater();
			buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
			final View hvideo = hard.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
			buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
			buildervideo.setCancelable(true);
			buildervideo.setView(hvideo);
			bvideo.setVisibility(View.VISIBLE);
			bantuan.setVisibility(View.GONE);
			final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
			final TextView pesan = (TextView) hvideo.findViewById(R.id.nama_karakter);
			Button tutup = hvideo.findViewById(R.id.tutup);
			judul.setText(getResources().getString(R.string.karakter_kunci47));
			pesan.setText(getResources().getString(R.string.karakter_video47));
			tutup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					buildervideo.dismiss();
				}
			});
			// Dialog hanya ditampilkan jika activity belum selesai
			if (!Karakter47.this.isFinishing()) {
				buildervideo.show();
			}
		}

		/**
		 * Unity errors are ignored. If Unity never becomes ready, masuk goes on to the AdMob
		 * fallback instead.
		 */
		@Override

		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}

}
