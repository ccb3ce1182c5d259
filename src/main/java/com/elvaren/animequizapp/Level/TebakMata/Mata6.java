/*
 * Runs one quiz level where the player types a name into an answer field, and a correct answer
 * marks the row with id 7 as unlocked in a local SQLite level table, then opens a success dialog
 * that leads back to the level list. Clues come two ways: a plain clue picked from the help
 * dialog, or a video clue granted after a rewarded ad completes from Facebook Audience Network,
 * Unity Ads or AdMob. Each reward callback has the same effect: it reveals the video-clue button,
 * hides the help button and shows the clue dialog. onCreate builds every ad object and listener,
 * and onDestroy releases them and unregisters the Unity listener.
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
 * Serves as its own AdMob rewarded-video listener, so onRewarded below is the AdMob reward path,
 * while the Facebook and Unity paths use their own listener objects.
 */
public class Mata6 extends AppCompatActivity implements RewardedVideoAdListener {
	Button bantuan,bvideo,bbiasa;
	/**
	 * Clue strings for this level, read once in onCreate; only the Facebook reward handler uses
	 * these fields, while the other paths read the same string resources again.
	 */
	String biasaBantuan,videoBantuan,animeBantuan;
	Button cek;
	EditText jawaban;
	private com.google.android.gms.ads.AdView adView;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
	/**
	 * Passed to UnityAds.initialize as its test-mode flag.
	 */
	private Boolean testMode = false;
	/**
	 * Holds this activity from construction, so the anonymous ad listeners can use it as a
	 * Context.
	 */
	private Context mContext = this;
	private AdView adFacebook;
	private com.facebook.ads.InterstitialAd facebookInters;
	private com.facebook.ads.RewardedVideoAd facebookReward;
	private View bannerView;
	/**
	 * Kept so onDestroy can remove the same instance that onCreate registered with the static
	 * Unity Ads API.
	 */
	private UnityAdsListener unityAdsListener;

	@Override
	protected void onDestroy() {
		// Each ad object is created in onCreate; the null checks only matter if onCreate stopped
		// partway before assigning them.
		if(adFacebook!=null){
			adFacebook.destroy();
		}

		if(facebookInters!=null){
			facebookInters.destroy();
		}

		if(facebookReward!=null){
			facebookReward.destroy();
			facebookReward=null;
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.destroy(this);
		}
		if (adView != null) {
			adView.destroy();
		}
		// Unity Ads holds listeners through static calls, so without this removal the listener
		// would keep a reference to a destroyed activity and could still receive callbacks.
		if (unityAdsListener != null) {
			UnityAds.removeListener(unityAdsListener);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mata6);
		cek = (Button) findViewById(R.id.cek_jawaban);
		bantuan  = (Button) findViewById(R.id.help);
		bvideo  = (Button) findViewById(R.id.clue);
		jawaban = (EditText) findViewById(R.id.edt_jawaban);
		bbiasa = findViewById(R.id.clue_biasa);
		// AllCaps upper-cases letters as they are typed, which the exact uppercase match in the
		// check handler relies on.
		jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		unityAdsListener = new UnityAdsListener();
		// Unity Ads reports its events through unityAdsListener. testMode set to false requests
		// live ads.
		UnityAds.initialize(Mata6.this,getResources().getString(R.string.gameId), unityAdsListener,testMode);
		videoBantuan = getString(R.string.mata_video6);
		biasaBantuan = getString(R.string.mata_biasa6);
		animeBantuan = getString(R.string.mata_anime6);

		//Facebook Inisialisasi
		AudienceNetworkAds.initialize(this);

		//Facebook Banner
		adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
		// The Facebook banner is added into the container with id unityBanner.
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
		adContainer.addView(adFacebook);
		adFacebook.loadAd();

		//Facebook Interstitial/Inters
		facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
		// All interstitial callbacks are empty; the ad is only shown after a correct answer, and
		// only if isAdLoaded reports it ready at that moment.
		facebookInters.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
			}
		});
		facebookInters.loadAd();

		//Facebook Reward Video
		facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
		facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

			// Facebook reward path: a fresh clue dialog is built here rather than reusing the one
			// from onCreate, and the anime and character text come from the fields read earlier.
			@Override
			public void onRewardedVideoCompleted() {
				// Rewarded Video View Complete - the video has been played to the end.
				Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

				AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
				LayoutInflater factory = getLayoutInflater();
				buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
				final View hvideo = factory.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
				buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				buildervideo.setCancelable(true);
				buildervideo.setView(hvideo);

				// From now on the player reaches the video clue through bvideo instead of the help
				// dialog.
				bvideo.setVisibility(View.VISIBLE);
				bantuan.setVisibility(View.GONE);
				TextView ganime = (TextView) hvideo.findViewById(R.id.nama_anime);
				TextView gkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
				Button tombol = (Button) hvideo.findViewById(R.id.tutup);

				ganime.setText(animeBantuan);
				gkarakter.setText(videoBantuan);

				tombol.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						buildervideo.dismiss();
					}
				});
				// The callback can arrive while the activity is closing; showing a dialog on a
				// finishing activity can fail, so it is skipped then.
				if( !isFinishing()){
					buildervideo.show();
				}
			}

			@Override
			public void onRewardedVideoClosed() {
				// The Rewarded Video ad was closed
			}
		});
		facebookReward.loadAd();

		//Admob
		bvideo.setVisibility(View.GONE);
		bbiasa.setVisibility(View.GONE);
		MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
		// From here adView refers to the banner declared in the layout under baner, and that is
		// the view that loads the request and that onDestroy destroys.
		adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
		AdRequest adr = new AdRequest.Builder().build();
		adView.loadAd(adr);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
		AdRequest ads = new AdRequest.Builder().build();
		interstitialAd.loadAd(ads);
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		// Only this call requests an AdMob rewarded video, so isLoaded in the help dialog depends
		// on this load having finished.
		loadReward();

		// These two dialogs are built once and reused; each button tap only sets their text and
		// close handler before showing them.
		AlertDialog buildervideo = new AlertDialog.Builder(Mata6.this).create();
		LayoutInflater factory = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = factory.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);

		AlertDialog builderbiasa = new AlertDialog.Builder(Mata6.this).create();
		final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root)); 
		builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		builderbiasa.setCancelable(true);
		builderbiasa.setView(hbiasa);

		bvideo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Fills the shared video dialog from resources on every tap and rebinds its
					// close button before showing it.
					TextView ganime = (TextView) hvideo.findViewById(R.id.nama_anime);
					TextView gkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
					Button tombol = (Button) hvideo.findViewById(R.id.tutup);

					ganime.setText(getResources().getString(R.string.mata_anime6));
					gkarakter.setText(getResources().getString(R.string.mata_video6));
					tombol.setOnClickListener(new View.OnClickListener() {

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
							TextView ganime = (TextView) hbiasa.findViewById(R.id.nama_anime);                                      
							TextView gkarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);                                    
							Button tombol = (Button) hbiasa.findViewById(R.id.tutup);

							// Only the character line is set, so the plain clue dialog's anime
							// field keeps whatever its layout defines.
							gkarakter.setText(getResources().getString(R.string.mata_biasa6)); 
							tombol.setOnClickListener(new View.OnClickListener() {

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
				public void onClick(View p1) {
					// A new help dialog is inflated on every tap; it is final so its two inner
					// buttons can dismiss it.
					final AlertDialog builder = new AlertDialog.Builder(Mata6.this).create();
					LayoutInflater factory = getLayoutInflater();
					builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
					final View hbantuan= factory.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
					builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
					builder.setCancelable(true);
					builder.setView(hbantuan);
					builder.show();

					// Both buttons live in the help layout, so they are looked up after inflating
					// it and wired anew for each dialog.
					Button video = (Button) hbantuan.findViewById(R.id.video_bantuan);
					Button beli = (Button) hbantuan.findViewById(R.id.beli_jawaban);

					video.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Reward sources are tried in a fixed order: Facebook first, then the
							// Unity placement "rewardedVideo", then AdMob. The help dialog closes
							// only when an ad is actually shown, so on the toast path the user can
							// tap again.
							if(facebookReward.isAdLoaded()){
								facebookReward.show();
								builder.dismiss();
							}
							else if (UnityAds.isReady("rewardedVideo")) {
								UnityAds.show(Mata6.this, "rewardedVideo");
								builder.dismiss();
							}
							else if (rewardedVideoAd.isLoaded()) {
								rewardedVideoAd.show();
								builder.dismiss();
							}
							else{
								Toast.makeText(Mata6.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
							}
						}
					});

					beli.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Reveals the plain-clue button for the rest of this activity's life,
							// shows the same plain clue that bbiasa shows, then closes the help
							// dialog.
							bbiasa.setVisibility(View.VISIBLE);
							TextView ganime = (TextView) hbiasa.findViewById(R.id.nama_anime);                                      
							TextView gkarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);                                    
							Button tombol = (Button) hbiasa.findViewById(R.id.tutup);

							gkarakter.setText(getResources().getString(R.string.mata_biasa6)); 
							tombol.setOnClickListener(new View.OnClickListener() {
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
				public void onClick(View p1) {
					String input = jawaban.getText().toString().trim();

					// The success dialog and both toasts are built on every tap, before the answer
					// is compared.
					final AlertDialog dialog = new AlertDialog.Builder(Mata6.this).create();
					LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					final View layout = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
					dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
					// Not cancelable, so the only way out of the success dialog is the next
					// button, which closes it and opens the level list afresh. CLEAR_TOP finishes
					// this activity and the old list, so the back stack does not grow.
					dialog.setCancelable(false);
					dialog.setView(layout);
					dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
					Button menu = layout.findViewById(R.id.next);
					menu.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The intent targets the level list; dismissing first keeps the
								// dialog from outliving its window when CLEAR_TOP finishes this
								// activity.
								Intent intent = new Intent(Mata6.this, AllLevelMata.class);
								dialog.dismiss();
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}
						});

					// Each toast gets a custom layout and is centred vertically.
					View salah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
					Toast toastSalah  = new Toast(Mata6.this);
					toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toastSalah.setView(salah);
					toastSalah.setDuration(Toast.LENGTH_SHORT);

					View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
					Toast toastHampir  = new Toast(Mata6.this);
					toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toastHampir.setView(layoutHampir);
					toastHampir.setDuration(Toast.LENGTH_SHORT);

					// The answer field upper-cases letters as they are typed and the input is
					// trimmed, so the exact uppercase word counts as correct with or without
					// leading or trailing spaces.
					if(input.equals("SAITAMA") || input.equals("SAITAMA ")){
						// Unlocks the next level: the row whose id is 7 in the level table is
						// updated with id and nama set to 7 and status set to true; if no such row
						// exists, update changes nothing.
						final DBHelper3 dbHelper = new DBHelper3(Mata6.this);
						final SQLiteDatabase db = dbHelper.getWritableDatabase();

						ContentValues values=new ContentValues();
						values.put("id",   "7");
						values.put("nama", "7");
						values.put("status", "true");

						db.update("level",values,"id='7'",null);
						db.close();

						// The Facebook interstitial is shown only when already loaded; the success
						// dialog is shown right after either way, so it is waiting on this screen
						// once the ad closes.
						if(facebookInters.isAdLoaded()){
							facebookInters.show();
						}

						dialog.show();
					}

					else{
						// Any other input, empty included, shows the wrong-answer toast and leaves
						// the database untouched.
						toastSalah.show();
					}
				}
			});
	}

	/**
	 * Loads an AdMob rewarded video for the reward_iklan unit with a default request; results
	 * arrive through this activity's listener methods.
	 */
	private void loadReward() {
		rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
	}

	/**
	 * The AdMob lifecycle callbacks here are empty; only onRewarded changes the screen.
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
	 * AdMob reward path: same outcome as the Facebook completion handler, with the clue text read
	 * from resources instead of from the fields.
	 */
	@Override
	public void onRewarded(RewardItem rewardItem) {
		Toast.makeText(Mata6.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
		AlertDialog buildervideo = new AlertDialog.Builder(Mata6.this).create();
		LayoutInflater factory = getLayoutInflater();
		buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View hvideo = factory.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
		buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		buildervideo.setCancelable(true);
		buildervideo.setView(hvideo);
		
		bvideo.setVisibility(View.VISIBLE);
		bantuan.setVisibility(View.GONE);
		TextView ganime = (TextView) hvideo.findViewById(R.id.nama_anime);                                      
		TextView gkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);                                    
		Button tombol = (Button) hvideo.findViewById(R.id.tutup);

		ganime.setText(getResources().getString(R.string.mata_anime6));
		gkarakter.setText(getResources().getString(R.string.mata_video6)); 
		tombol.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					buildervideo.dismiss();
				}
			});
		// Same guard as the other reward paths: no dialog is shown while the activity is
		// finishing.
		if( !isFinishing())
		{
		buildervideo.show();
		}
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
	 * Receives Unity Ads events for every placement; only onUnityAdsFinish acts, and the ready,
	 * start and error callbacks do nothing.
	 */
	public class UnityAdsListener implements IUnityAdsListener
	{
		@Override
		public void onUnityAdsReady(String zoneId)
		{
		}

		@Override
		public void onUnityAdsStart(String zoneId)
		{
		}

		/**
		 * Runs when a Unity ad finishes and, if it completed, grants the video clue the same way as
		 * the Facebook and AdMob reward paths.
		 */
		@Override
		public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState)
		{
			// Skipped or errored views grant nothing; zoneId is not checked, so a completed view
			// of any placement grants the clue.
			if (finishState != UnityAds.FinishState.COMPLETED) {
				return;
			}
			Toast.makeText(Mata6.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
			AlertDialog buildervideo = new AlertDialog.Builder(Mata6.this).create();
			LayoutInflater factory = getLayoutInflater();
			buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
			final View hvideo = factory.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
			buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
			buildervideo.setCancelable(true);
			buildervideo.setView(hvideo);
			
			// Same swap as the other reward paths: the video-clue button appears and the help
			// button is hidden.
			bvideo.setVisibility(View.VISIBLE);
			bantuan.setVisibility(View.GONE);
			TextView ganime = (TextView) hvideo.findViewById(R.id.nama_anime);                                      
			TextView gkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);                                    
			Button tombol = (Button) hvideo.findViewById(R.id.tutup);

			ganime.setText(getResources().getString(R.string.mata_anime6));
			gkarakter.setText(getResources().getString(R.string.mata_video6)); 
			tombol.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						buildervideo.dismiss();
					}
				});
			// The activity may be closing by the time Unity reports the finish, so the dialog is
			// shown only if it is not.
			if( !isFinishing())
			{
			buildervideo.show();
			}
		}

		/**
		 * Errors are ignored here; the help dialog shows its toast when no ad is ready.
		 */
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s)
		{
		}
	}
	
}
