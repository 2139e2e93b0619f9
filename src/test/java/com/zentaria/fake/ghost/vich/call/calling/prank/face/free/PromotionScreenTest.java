/*
 * Robolectric tests for the promotion screen, Ghost_App_Dialog: the pulsing store buttons, their
 * store links, rating, the web fallbacks and exit. Taps go through StartScreenTest.tap, which
 * returns the intent the click started. withoutMarket registers a browser for one web page and
 * makes unresolved intents fail, so the market link finds no handler and the screen must take its
 * web path.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class PromotionScreenTest {

	private Activity activity;

	@Before
	public void open() {
		// The pulse repeats, so frames run only as the test moves the clock.
		ShadowChoreographer.setPaused(true);
		// Built after the choreographer is paused, so the pulse cannot advance until the test
		// idles the looper.
		activity = Robolectric.buildActivity(Ghost_App_Dialog.class).setup().get();
	}

	@Test
	public void storeButtonsPulseAndOpenTheirApps() {
		// The first frame starts the pulse; the next, 400 ms on, finds it part way up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		// At 400 ms the scale must lie strictly between 1.05 and 1.2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		for (int id : new int[] { R.id.solar_app, R.id.germ_scanner }) {
			float scale = activity.findViewById(id).getScaleX();
			assertTrue("scale " + scale, scale > 1.05f && scale < 1.2f);
		}
		assertEquals("market://details?id=com.example.wifi.password.prank",
				StartScreenTest.tap(activity, R.id.solar_app).getDataString());
		assertEquals("market://details?id=com.example.germ.scanner.prank",
				StartScreenTest.tap(activity, R.id.germ_scanner).getDataString());
	}

	@Test
	public void rateOpensMarketPage() {
		assertEquals("market://details?id=" + activity.getPackageName(),
				StartScreenTest.tap(activity, R.id.rate_app).getDataString());
	}

	/** Leaves only a browser to take the store's web page for the app, and returns that page. */
	private static String withoutMarket(String app) {
		String web = "http://play.google.com/store/apps/details?id=" + app;
		// A browser entry needs both a package and a class name for the package manager to resolve
		// the intent to it.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		return web;
	}

	@Test
	public void storeButtonsWithoutMarketOpenWebPages() {
		// The expected value is evaluated first, so the browser is registered before the tap.
		assertEquals(withoutMarket("com.example.wifi.password.prank"),
				StartScreenTest.tap(activity, R.id.solar_app).getDataString());
		assertEquals(withoutMarket("com.example.germ.scanner.prank"),
				StartScreenTest.tap(activity, R.id.germ_scanner).getDataString());
	}

	@Test
	public void rateWithoutMarketOpensWebPage() {
		// Registered before the tap, for the same ordering reason as above.
		String web = withoutMarket(activity.getPackageName());
		assertEquals(web, StartScreenTest.tap(activity, R.id.rate_app).getDataString());
	}

	@Test
	public void exitClosesScreen() {
		activity.findViewById(R.id.exit_app).performClick();
		assertTrue(activity.isFinishing());
	}
}
