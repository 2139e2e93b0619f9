package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/** Starts the activity that the manifest names as the launcher, as the home screen would. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void launcherShowsStartShareAndMoreApps() throws Exception {
		Activity activity = launch();
		assertEquals(Ghost_Frist_Activity.class, activity.getClass());
		assertTrue(activity.findViewById(R.id.frist_start_app) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.frist_shreapp).isShown());
		assertTrue(activity.findViewById(R.id.frist_moreapps).isShown());
	}
}
