/*
 * Shows a screen with two pulsing image buttons that each open a store listing, plus one button to
 * rate this app and one to close the screen. onCreate wires every button, starts two endless scale
 * animations and stores the package name in the static package_name before the rate listener can
 * read it. Each store link first tries a market URI. If no activity can handle that URI, it
 * retries the same listing through the web store address. Ghost_Frist_Activity opens this screen
 * on the first back press.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class Ghost_App_Dialog extends Activity implements View.OnClickListener {

	ImageButton button, button2;
	Button exit, rateme;
	public static String package_name;

	@Override
	public void onClick(View v) {

		// Both pulsing buttons share this listener, and the view ID picks which listing opens. Any
		// other ID falls through and does nothing.
		switch (v.getId()) {
		case R.id.solar_app:
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("market://details?id=com.example.wifi.password.prank"));
			// If no app handles the market scheme, startActivity throws ActivityNotFoundException,
			// and the catch opens the same listing through the web store address instead.
			try {
				startActivity(i);
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=com.example.wifi.password.prank")));
			}

			break;
		case R.id.germ_scanner:
			Intent ii = new Intent(Intent.ACTION_VIEW);
			ii.setData(Uri
					.parse("market://details?id=com.example.germ.scanner.prank"));
			try {
				startActivity(ii);
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=com.example.germ.scanner.prank")));
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ghost__app__dialog);
		button = findViewById(R.id.solar_app);
		button2 = findViewById(R.id.germ_scanner);
		button.setOnClickListener(this);
		button2.setOnClickListener(this);
		// Scales the button up to 1.2 times its size over 750 ms. REVERSE mode then shrinks it
		// back, and the infinite repeat makes it pulse for as long as the screen is shown.
		ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(button,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f),
				PropertyValuesHolder.ofFloat("scaleY", 1.2f));
		anim.setDuration(750);
		ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(button2,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f),
				PropertyValuesHolder.ofFloat("scaleY", 1.2f));
		anim2.setDuration(750);

		anim.setRepeatCount(ObjectAnimator.INFINITE);
		anim.setRepeatMode(ObjectAnimator.REVERSE);

		anim2.setRepeatCount(ObjectAnimator.INFINITE);
		anim2.setRepeatMode(ObjectAnimator.REVERSE);

		anim.start();

		anim2.start();

		// Set here, before the rate listener is created, so every rate click builds its listing
		// from this app's own package name.
		package_name = getApplicationContext().getPackageName();
		exit = findViewById(R.id.exit_app);
		rateme = findViewById(R.id.rate_app);

		rateme.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + package_name)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ package_name)));
				}

			}
		});

		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes only this screen, which returns to the activity that started it, such as
				// Ghost_Frist_Activity.
				finish();

			}
		});

	}

}
