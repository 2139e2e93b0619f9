/*
 * Robolectric tests for the launcher screen, Ghost_Frist_Activity: its start, share and more-apps
 * buttons and its back handling. launch starts whatever activity the manifest names as launcher,
 * so the first test also checks which class that is. tap clicks a view and returns the intent it
 * started, or null if none; PromotionScreenTest reuses it.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/** Starts the activity that the manifest names as the launcher, as the home screen would. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Returns null when the manifest declares no launcher, and the next line then fails.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The launch intent is passed on, so the screen's getIntent() matches a real launch.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Null means the click started nothing, which the no-market test relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherShowsStartShareAndMoreApps() throws Exception {
		Activity activity = launch();
		assertEquals(Ghost_Frist_Activity.class, activity.getClass());
		assertTrue(activity.findViewById(R.id.frist_start_app) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.frist_shreapp).isShown());
		assertTrue(activity.findViewById(R.id.frist_moreapps).isShown());
	}

	@Test
	public void startOpensSetupScreen() throws Exception {
		Intent started = tap(launch(), R.id.frist_start_app);
		assertEquals(Ghost_MainActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void shareSendsAppNameAndStoreLink() throws Exception {
		Activity activity = launch();
		Intent sent = tap(activity, R.id.frist_shreapp);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// The shared text is the app name, a newline and the web store link built from this
		// package.
		assertEquals("Ghost Call:\nhttps://play.google.com/store/apps/details?id="
				+ activity.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsOpensPublisherSearch() throws Exception {
		Intent started = tap(launch(), R.id.frist_moreapps);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", started.getDataString());
	}

	@Test
	public void moreAppsWithoutMarketShowsToast() throws Exception {
		Activity activity = launch();
		// Activity checks make the market search unresolved, so the screen must catch the failure
		// and show a toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(tap(activity, R.id.frist_moreapps));
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstBackOpensPromotionSecondBackCloses() throws Exception {
		Activity activity = launch();
		// The first back opens the promotion screen and leaves this one open; only the second back
		// closes it.
		pressBack(activity);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Ghost_App_Dialog.class.getName(), started.getComponent().getClassName());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Both a down and an up event are sent, as a real key press would, so handling tied to either
	 * event runs.
	 */
	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
