/*
 * Robolectric tests for the setup screen, Ghost_MainActivity: the picture and sound dialogs, the
 * start-call form and the alarm it schedules. A valid form stores the caller in static fields,
 * shows a toast, schedules an RTC_WAKEUP alarm for the entered seconds and closes; an empty field
 * only warns. Firing the alarm's broadcast must then open the ringing screen in a new task.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * JUnit builds a new test object for each test, so every test gets its own fully set-up
	 * screen.
	 */
	private final Activity activity = Robolectric.buildActivity(Ghost_MainActivity.class).setup().get();
	/**
	 * Alarms are read from the application's AlarmManager, the same service the screen schedules
	 * on.
	 */
	private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

	@Test
	public void pictureDialogSetsChosenPicture() {
		activity.findViewById(R.id.get_image).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.image_elve).performClick();
		// The eleventh picture sets position 11 and the eline background on the preview.
		assertEquals(11, Ghost_MainActivity.position_ghost);
		assertEquals(R.drawable.eline, CallScreensTest.pictureOf(activity, R.id.omage_camera));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void soundDialogSetsChosenSound() {
		TextView label = activity.findViewById(R.id.set_songstext);
		label.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.ring_ringthree).performClick();
		// The third sound sets position 3 and renames the label.
		assertEquals(3, Ghost_MainActivity.soundPosition_ghost);
		assertEquals("Ghost laughing", label.getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startCallSetsAlarmAndKeepsCaller() {
		// Reading the clock before and after the click brackets the alarm: 30 seconds must land
		// between before + 30000 and after + 30000 ms.
		long before = System.currentTimeMillis();
		fillAndStart("30", "Casper", "5550100");
		long after = System.currentTimeMillis();
		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertTrue(alarm.triggerAtTime >= before + 30000 && alarm.triggerAtTime <= after + 30000);
		// The alarm must fire a broadcast to Ghost_MyBroadcastReceiver, not start an activity
		// itself.
		assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
		assertEquals(Ghost_MyBroadcastReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertEquals("Casper", Ghost_MainActivity.username_ghost);
		assertEquals("5550100", Ghost_MainActivity.number_ghost);
		assertEquals("Wait for call", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startCallWithEmptyFieldSetsNoAlarm() {
		// An empty number is enough to refuse the form: no alarm is set and the screen stays open.
		fillAndStart("30", "Casper", "");
		assertEquals("Set Time and Name and Number", ShadowToast.getTextOfLatestToast());
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void firedAlarmStartsRingingScreen() throws Exception {
		fillAndStart("5", "Casper", "5550100");
		// Sending the pending intent queues the broadcast; idling the main looper runs the
		// receiver.
		alarms.peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Ghost_BlinkActivity.class.getName(), started.getComponent().getClassName());
		// The receiver starts the screen from a non-activity context, which Android allows only
		// with FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	/**
	 * The time field holds the delay in seconds.
	 */
	private void fillAndStart(String seconds, String name, String number) {
		((EditText) activity.findViewById(R.id.getput_time)).setText(seconds);
		((EditText) activity.findViewById(R.id.user_name)).setText(name);
		((EditText) activity.findViewById(R.id.peek__number)).setText(number);
		ArrayList<View> buttons = new ArrayList<>();
		// The button is found by its label and the first match is clicked; with no match, get(0)
		// throws.
		activity.getWindow().getDecorView().findViewsWithText(buttons, "Start call",
				View.FIND_VIEWS_WITH_TEXT);
		buttons.get(0).performClick();
	}
}
