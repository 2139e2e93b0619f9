/*
 * Plays the incoming-call screen: a ringtone, blinking reject and accept icons, and the caller's
 * name, number and picture read from static fields of Ghost_MainActivity. onCreate loads a banner
 * and an interstitial, starts the ringtone, starts the blink animation and wires the two icons.
 * Reject stops the ringtone. It then either shows the interstitial, whose close handler finishes
 * the activity, or finishes right away when no ad has loaded. Accept stops the ringtone and hands
 * off to Ghost_Callingactivity, which reads the same static caller fields. The AnimationListener
 * callbacks are empty, so the blink animation is purely visual.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ghost_BlinkActivity extends Activity implements
		Animation.AnimationListener {

	ImageView iv_ghost, ivv_ghost, dots_ghost, pikimag_ghost;
	Intent it_ghost;
	TextView tv_ghost, namee_ghost;
	Animation animBlink_ghost, animMove_ghost;
	MediaPlayer mediaPlayer_ghost;
	Bitmap bitmapimg_ghost;

	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.acceptedactivity_blink);
		BannerAdmob();
		
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		// Uses the second ad unit ID; Ghost_Callingactivity uses the first.
		mInterstitialAd.setAdUnitId(Ghost_Adds_Class.admobInterstitial_second_ghost);

		// Create ad request.
		requestNewInterstitial();
		// Reloads after each close so that a fresh ad can be ready for the next show. The reject
		// click later replaces this listener with one that also finishes the screen.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		it_ghost = getIntent();

		iv_ghost = findViewById(R.id.callrejected);
		dots_ghost = findViewById(R.id.lining);
		ivv_ghost = findViewById(R.id.acceptcall);
		pikimag_ghost = findViewById(R.id.caller_pickimage);
		tv_ghost = findViewById(R.id.caller_number);
		namee_ghost = findViewById(R.id.caller_name);

		// The same Animation object is started on all four views below.
		animBlink_ghost = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.salector_blinking);
		// The ringtone starts here and keeps playing until reject stops it or accept pauses it;
		// either then releases it.
		mediaPlayer_ghost = MediaPlayer.create(this, R.raw.fristringtone);
		mediaPlayer_ghost.start();
		animBlink_ghost.setAnimationListener(this);

		iv_ghost.setVisibility(View.VISIBLE);
		ivv_ghost.setVisibility(View.VISIBLE);
		dots_ghost.setVisibility(View.VISIBLE);
		tv_ghost.setVisibility(View.VISIBLE);
		iv_ghost.startAnimation(animBlink_ghost);
		dots_ghost.startAnimation(animBlink_ghost);
		tv_ghost.startAnimation(animBlink_ghost);
		ivv_ghost.startAnimation(animBlink_ghost);

		// Name and number come from static fields on Ghost_MainActivity, not from the intent
		// stored in it_ghost.
		namee_ghost.setText(Ghost_MainActivity.username_ghost);
		tv_ghost.setText(Ghost_MainActivity.number_ghost);

		// A position_ghost from 1 to 12 picks the matching caller picture. Any other value, such
		// as 0 or 13, falls back to the same picture as position 7.
		if (Ghost_MainActivity.position_ghost == 1) {
			pikimag_ghost.setBackgroundResource(R.drawable.one);
		} else if (Ghost_MainActivity.position_ghost == 2) {
			pikimag_ghost.setBackgroundResource(R.drawable.two);
		} else if (Ghost_MainActivity.position_ghost == 3) {
			pikimag_ghost.setBackgroundResource(R.drawable.three);
		} else if (Ghost_MainActivity.position_ghost == 4) {
			pikimag_ghost.setBackgroundResource(R.drawable.four);
		} else if (Ghost_MainActivity.position_ghost == 5) {
			pikimag_ghost.setBackgroundResource(R.drawable.five);
		} else if (Ghost_MainActivity.position_ghost == 6) {
			pikimag_ghost.setBackgroundResource(R.drawable.six);
		} else if (Ghost_MainActivity.position_ghost == 7) {
			pikimag_ghost.setBackgroundResource(R.drawable.seven);
		} else if (Ghost_MainActivity.position_ghost == 8) {
			pikimag_ghost.setBackgroundResource(R.drawable.eight);
		} else if (Ghost_MainActivity.position_ghost == 9) {
			pikimag_ghost.setBackgroundResource(R.drawable.nine);
		} else if (Ghost_MainActivity.position_ghost == 10) {
			pikimag_ghost.setBackgroundResource(R.drawable.ten);
		} else if (Ghost_MainActivity.position_ghost == 11) {
			pikimag_ghost.setBackgroundResource(R.drawable.eline);
		} else if (Ghost_MainActivity.position_ghost == 12) {
			pikimag_ghost.setBackgroundResource(R.drawable.tevle);
		} else {
			pikimag_ghost.setBackgroundResource(R.drawable.seven);
		}
		iv_ghost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Stops and frees the player before the ad appears, so the ringtone does not keep
				// playing over it. After release the player cannot be started again.
				mediaPlayer_ghost.stop();
				mediaPlayer_ghost.release();

				// With a loaded ad, this activity stays open until the listener below finishes it;
				// otherwise the screen finishes at once.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					finish();
				}

				// Replaces the listener set in onCreate, so closing the ad both reloads the next
				// one and finishes this screen. Setting it after show still works because
				// onAdClosed fires later, when the ad is dismissed.
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						Ghost_BlinkActivity.this.finish();

					}
				});
			}

		});

		ivv_ghost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Accept opens the in-call screen and finishes this one, so pressing back during
				// the call does not return to the ringing screen.
				Intent it = new Intent(Ghost_BlinkActivity.this,
						Ghost_Callingactivity.class);
				// Pause followed by release ends the ringtone before the call audio in
				// Ghost_Callingactivity starts.
				mediaPlayer_ghost.pause();
				mediaPlayer_ghost.release();
				startActivity(it);
				finish();
			}
		});
	}

	private void BannerAdmob() {

		// Loads a banner with a default request into the AdView declared in this screen's layout.
		AdView adView = this.findViewById(R.id.addpage);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	@Override
	public void onAnimationEnd(Animation arg0) {

	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

	/**
	 * Builds a default request and starts loading. isLoaded becomes true only once loading
	 * succeeds, which the click handlers check before calling show.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}
}
