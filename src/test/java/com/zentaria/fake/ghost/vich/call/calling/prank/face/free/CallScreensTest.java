/*
 * Robolectric tests for the incoming-call screen, Ghost_BlinkActivity, and the in-call screen,
 * Ghost_Callingactivity. Setup registers a short tone for each raw sound, pauses animation frames
 * and fills the static caller fields on Ghost_MainActivity. Each test then builds a fresh screen,
 * so those fields must be set before any buildActivity call. The helpers read a view's background
 * resource and text; SetupScreenTest reuses pictureOf.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

	@Before
	public void caller() {
		// The host decodes no sound: each placeholder is a 300 ms tone, as a device would find.
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Each data source is keyed by the same android.resource URI the player is given, so a URI
		// in another form would not find this info; MediaInfo(300, 0) is a 300 ms clip with no
		// preparation delay.
		for (int raw : new int[] { R.raw.fristringtone, R.raw.second_talking, R.raw.soundone,
				R.raw.soundtwo }) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://" + pkg + "/" + raw),
					new MediaInfo(300, 0));
		}
		// The blink repeats, so frames run only as the test moves the clock.
		ShadowChoreographer.setPaused(true);
		// Both screens read these fields: position 12 gives the tevle picture and sound position 3
		// gives the soundtwo clip, as the tests below assert.
		Ghost_MainActivity.username_ghost = "Casper";
		Ghost_MainActivity.number_ghost = "5550100";
		Ghost_MainActivity.position_ghost = 12;
		Ghost_MainActivity.soundPosition_ghost = 3;
	}

	/**
	 * Returns the drawable resource the view's background was inflated from; a view with no
	 * background fails here.
	 */
	static int pictureOf(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Ghost_BlinkActivity ring() {
		// setup() runs create, start, resume and visible, so the ringtone and blink start as they
		// would on a device.
		return Robolectric.buildActivity(Ghost_BlinkActivity.class).setup().get();
	}

	@Test
	public void ringingShowsCallerPlaysRingtoneAndBlinks() {
		Ghost_BlinkActivity activity = ring();
		assertEquals("Casper", text(activity, R.id.caller_name));
		assertEquals("5550100", text(activity, R.id.caller_number));
		assertEquals(R.drawable.tevle, pictureOf(activity, R.id.caller_pickimage));
		assertEquals(R.raw.fristringtone, shadowOf(activity.mediaPlayer_ghost).getSourceResId());
		assertEquals(State.STARTED, shadowOf(activity.mediaPlayer_ghost).getState());
		// All four views must carry a blink that repeats without end.
		for (int id : new int[] { R.id.callrejected, R.id.acceptcall, R.id.lining,
				R.id.caller_number }) {
			Animation blink = activity.findViewById(id).getAnimation();
			assertEquals(Animation.INFINITE, blink.getRepeatCount());
		}
	}

	@Test
	public void ringingShowsSevenForPositionOutsideOneToTwelve() {
		// Set before the screen is built, since the picture is chosen as the screen opens; 13 must
		// fall back to the seven picture.
		Ghost_MainActivity.position_ghost = 13;
		assertEquals(R.drawable.seven, pictureOf(ring(), R.id.caller_pickimage));
	}

	@Test
	public void rejectStopsRingtoneAndCloses() {
		Ghost_BlinkActivity activity = ring();
		activity.findViewById(R.id.callrejected).performClick();
		// END means the player was released, not only stopped.
		assertEquals(State.END, shadowOf(activity.mediaPlayer_ghost).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void acceptPausesRingtoneAndOpensCall() {
		Ghost_BlinkActivity activity = ring();
		activity.findViewById(R.id.acceptcall).performClick();
		assertEquals(State.END, shadowOf(activity.mediaPlayer_ghost).getState());
		// getNextStartedActivity also removes the intent from the recorded queue.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Ghost_Callingactivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void callShowsCallerPlaysClipAndCountsTime() {
		// The timer posts itself again at once, so the looper is driven one task at a time.
		Ghost_Callingactivity activity =
				Robolectric.buildActivity(Ghost_Callingactivity.class).create().get();
		assertEquals("Casper", text(activity, R.id.acceptcallername));
		assertEquals("5550100", text(activity, R.id.call_cnum));
		assertEquals(R.drawable.tevle, pictureOf(activity, R.id.call_in_imagess));
		assertEquals(R.raw.soundtwo, shadowOf(activity.mediaPlayer_ghost).getSourceResId());
		assertEquals(State.STARTED, shadowOf(activity.mediaPlayer_ghost).getState());
		// The call screen sets the music stream to volume 1.
		assertEquals(1, activity.getSystemService(AudioManager.class)
				.getStreamVolume(AudioManager.STREAM_MUSIC));
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("0:00", text(activity, R.id.getput_time));
		// 125300 ms is 125 s, which shows as 2 minutes and 5 seconds, "2:05".
		ShadowSystemClock.advanceBy(Duration.ofMillis(125300));
		// The clip's own playback task may come first in the queue.
		for (int task = 0; task < 3 && text(activity, R.id.getput_time).equals("0:00"); task++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals("2:05", text(activity, R.id.getput_time));
	}

	@Test
	public void endStopsClipAndTimerAndCloses() {
		ActivityController<Ghost_Callingactivity> call =
				Robolectric.buildActivity(Ghost_Callingactivity.class).create();
		Ghost_Callingactivity activity = call.get();
		activity.findViewById(R.id.end_lcall).performClick();
		assertEquals(State.END, shadowOf(activity.mediaPlayer_ghost).getState());
		assertTrue(activity.isFinishing());
		// Once the screen is destroyed, the timer no longer runs.
		call.destroy();
		ShadowSystemClock.advanceBy(Duration.ofMillis(125300));
		for (int task = 0; task < 3; task++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// The text stays empty, so not even the first tick, which would write "0:00", ran after
		// the call ended.
		assertEquals("", text(activity, R.id.getput_time));
	}
}
