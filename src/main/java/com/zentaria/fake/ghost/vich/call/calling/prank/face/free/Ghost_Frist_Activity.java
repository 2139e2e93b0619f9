/*
 * Runs the start screen with three image buttons. Start opens Ghost_MainActivity, share sends
 * plain text with the app name and store address, and more apps opens a store search. When an
 * interstitial is loaded, start shows it first and opens Ghost_MainActivity from the ad's close
 * handler; otherwise start opens Ghost_MainActivity directly. The first back press opens
 * Ghost_App_Dialog, and later presses finish this screen.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ghost_Frist_Activity extends Activity implements View.OnClickListener {
	ImageView shar_ghost, strt_ghost, more_ghost;

	/**
	 * Starts at 0 and is never reset. The first press makes it 1, which is below 2, so the dialog
	 * opens. The second press makes it 2 and finishes the screen.
	 */
	int BackPressed = 0;

	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pagestrat);
		strt_ghost = findViewById(R.id.frist_start_app);
		shar_ghost = findViewById(R.id.frist_shreapp);
		more_ghost = findViewById(R.id.frist_moreapps);

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Ghost_Adds_Class.admobInterstitial_second_ghost);

		// Create ad request.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		strt_ghost.setOnClickListener(this);
		shar_ghost.setOnClickListener(this);
		more_ghost.setOnClickListener(this);

	}

	private void BannerAdmob() {

		AdView adView = this.findViewById(R.id.asdaad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.frist_start_app:

			// With a loaded ad, navigation waits for the close handler below. This screen is never
			// finished, so backing out of Ghost_MainActivity returns here.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				Intent i = new Intent(Ghost_Frist_Activity.this,
						Ghost_MainActivity.class);
				startActivity(i);
			}

			// Replaces the onCreate listener, so each later close reloads the ad and then opens
			// Ghost_MainActivity.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
					Intent iInitialize = new Intent(
							Ghost_Frist_Activity.this,
							Ghost_MainActivity.class);
					startActivity(iInitialize);

				}
			});
			break;
		case R.id.frist_shreapp:
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			// Asks for the share target's activity to be cleared from the task when the task is
			// reset, so relaunching the app from the launcher does not reopen the share screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// The message body is the app_name string, a colon and a newline, then the store
			// listing address ending in this app's package name.
			String shareBody = getResources().getString(R.string.app_name)
					+ ":\n"
					+ "https://play.google.com/store/apps/details?id="
					+ getPackageName();
			intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

			startActivity(intent);

			break;

		case R.id.frist_moreapps:

			// Unlike the dialog's store links, this has no web fallback; if no app handles the
			// market scheme, only a short toast appears.
			try {
				Intent i1 = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:ExamplePublisher"));
				startActivity(i1);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(this, "Couldn't launch the market",
						Toast.LENGTH_SHORT).show();
			}

			break;
		}

	}

	@Override
	public void onBackPressed()
	{
		BackPressed = BackPressed+1;
		if(BackPressed<2){
			startActivity(new Intent(Ghost_Frist_Activity.this, Ghost_App_Dialog.class));
		}else{
			finish();
		}

	}


	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

}
