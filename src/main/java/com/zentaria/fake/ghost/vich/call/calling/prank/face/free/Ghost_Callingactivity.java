/*
 * Shows the answered-call screen: caller name, number and picture from Ghost_MainActivity's static
 * fields, a running call-duration label, and one of three voice clips. onCreate sets up a banner
 * ad and an interstitial, starts the clip, forces the music stream volume to index 1, and posts
 * updateTimerThread, which reposts itself to refresh the label. The end button stops the clip. It
 * then either shows the interstitial, whose close handler finishes the activity, or finishes at
 * once. onDestroy removes the timer runnable so it stops running once the screen is destroyed.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ghost_Callingactivity extends Activity {

	MediaPlayer mediaPlayer_ghost;
	AudioManager am_ghost;

	ImageView callim_ghost;
	InterstitialAd mInterstitialAd;

	Button end_ghost;
	Intent it_ghost;
	TextView timerValue_ghost, callername_ghost, callnumb_ghost;
	Bitmap bitmapimg_ghost;

	/**
	 * Uptime in milliseconds when the call screen started; each timer tick subtracts it from the
	 * current uptime.
	 */
	private long startTime_ghost = 0L;
	private Handler customHandler_ghost = new Handler();

	long timeInMilliseconds_ghost = 0L;
	/**
	 * Added to the elapsed time on each tick. Nothing here changes it, so it stays 0 and the label
	 * shows the time since startTime_ghost.
	 */
	long timeSwapBuff_ghost = 0L;
	long updatedTime_ghost = 0L;
	int Volume_ghost = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calledcalling_activity);
		BannerAdmob();

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		// Uses the first ad unit ID, unlike the ringing screen, which uses the second.
		mInterstitialAd.setAdUnitId(Ghost_Adds_Class.admobInterstitial_first_ghost);

		// Create ad request.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		callim_ghost = findViewById(R.id.call_in_imagess);
		am_ghost = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		end_ghost = findViewById(R.id.end_lcall);
		callername_ghost = findViewById(R.id.acceptcallername);
		callnumb_ghost = findViewById(R.id.call_cnum);
		timerValue_ghost = findViewById(R.id.getput_time);
		// Captured just before the timer is posted, so the first tick shows 0:00.
		startTime_ghost = SystemClock.uptimeMillis();
		customHandler_ghost.postDelayed(updateTimerThread, 0);

		callername_ghost.setText(Ghost_MainActivity.username_ghost);
		callnumb_ghost.setText(Ghost_MainActivity.number_ghost);

		// Same picture mapping as the ringing screen, but with no else branch. A position outside
		// 1 to 12 leaves the layout's own background.
		if (Ghost_MainActivity.position_ghost == 1) {
			callim_ghost.setBackgroundResource(R.drawable.one);
		} else if (Ghost_MainActivity.position_ghost == 2) {
			callim_ghost.setBackgroundResource(R.drawable.two);
		} else if (Ghost_MainActivity.position_ghost == 3) {
			callim_ghost.setBackgroundResource(R.drawable.three);
		} else if (Ghost_MainActivity.position_ghost == 4) {
			callim_ghost.setBackgroundResource(R.drawable.four);
		} else if (Ghost_MainActivity.position_ghost == 5) {
			callim_ghost.setBackgroundResource(R.drawable.five);
		} else if (Ghost_MainActivity.position_ghost == 6) {
			callim_ghost.setBackgroundResource(R.drawable.six);
		} else if (Ghost_MainActivity.position_ghost == 7) {
			callim_ghost.setBackgroundResource(R.drawable.seven);
		} else if (Ghost_MainActivity.position_ghost == 8) {
			callim_ghost.setBackgroundResource(R.drawable.eight);
		} else if (Ghost_MainActivity.position_ghost == 9) {
			callim_ghost.setBackgroundResource(R.drawable.nine);
		} else if (Ghost_MainActivity.position_ghost == 10) {
			callim_ghost.setBackgroundResource(R.drawable.ten);
		} else if (Ghost_MainActivity.position_ghost == 11) {
			callim_ghost.setBackgroundResource(R.drawable.eline);
		} else if (Ghost_MainActivity.position_ghost == 12) {
			callim_ghost.setBackgroundResource(R.drawable.tevle);
		}
		// Ghost_MainActivity.soundPosition_ghost picks the clip: 1, 2 or 3. For any other value,
		// mediaPlayer_ghost stays unassigned.
		if (Ghost_MainActivity.soundPosition_ghost == 1) {
			mediaPlayer_ghost = MediaPlayer.create(this, R.raw.second_talking);

			mediaPlayer_ghost.start();
		} else if (Ghost_MainActivity.soundPosition_ghost == 2) {
			mediaPlayer_ghost = MediaPlayer.create(this, R.raw.soundone);
			mediaPlayer_ghost.start();
		} else if (Ghost_MainActivity.soundPosition_ghost == 3) {
			mediaPlayer_ghost = MediaPlayer.create(this, R.raw.soundtwo);
			mediaPlayer_ghost.start();
		}
		// Sets the music stream, which MediaPlayer plays on by default, to index 1 with no flags,
		// so no volume UI appears. The stream volume is system-wide, so the level stays after this
		// screen closes.
		am_ghost.setStreamVolume(AudioManager.STREAM_MUSIC,
				(1), 0);

		end_ghost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops and releases the clip before the ad. This expects soundPosition_ghost to
				// have been 1, 2 or 3, so that a player exists.
				mediaPlayer_ghost.stop();
				mediaPlayer_ghost.release();

				// With a loaded ad, the screen stays open until the ad is closed; otherwise it
				// ends now.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					finish();
				}

				// Replaces the onCreate listener, so closing the ad reloads the next one and then
				// finishes this screen.
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						Ghost_Callingactivity.this.finish();

					}
				});
			}

		});
	}

	private void BannerAdmob() {

		// Loads the banner into the asdaad_view AdView from this screen's layout.
		AdView adView = this.findViewById(R.id.asdaad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	private Runnable updateTimerThread = new Runnable() {

		public void run() {

			// Example: 75,400 ms elapsed gives secs 75 and mins 1, then secs becomes 15, so the
			// label shows 1:15. The %02d format pads 5 seconds to 05.
			timeInMilliseconds_ghost = SystemClock.uptimeMillis()
					- startTime_ghost;

			updatedTime_ghost = timeSwapBuff_ghost + timeInMilliseconds_ghost;

			int secs = (int) (updatedTime_ghost / 1000);
			int mins = secs / 60;
			secs = secs % 60;
			timerValue_ghost.setText("" + mins + ":"
					+ String.format("%02d", secs));

			// Posts itself again on the same handler, so the label keeps updating until onDestroy
			// removes it.
			customHandler_ghost.postDelayed(this, 0);
		}

	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this removal, the runnable would keep reposting and would keep a reference to
		// the destroyed activity.
		customHandler_ghost.removeCallbacks(updateTimerThread);
	}

}
