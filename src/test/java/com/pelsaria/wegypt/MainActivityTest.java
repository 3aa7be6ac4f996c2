/*
 * Robolectric tests drive MainActivity through launch, clicks and recreation, then check the
 * button image, the vibration, the sound player's state and the intents the activity starts. Each
 * test starts from launch(), which registers media info for the raw sound resource and then builds
 * and sets up the activity. The helper methods read the shown drawable's resource id and the
 * activity's player field, so assertions always see the player the activity holds right now.
 */
package com.pelsaria.wegypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ImageButton button;

	@Before
	public void launch() {
		// Registered before setup, so the shadow player has media info for the sound URI the
		// activity opens.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.pelsaria.wegypt/" + R.raw.sg),
				new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		button = activity.findViewById(R.id.button);
	}

	private int shown() {
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	private MediaPlayer player() {
		// Read by name on each call, because the activity swaps in a new player object, as the
		// first click shows.
		return ReflectionHelpers.getField(activity, "mp_toot");
	}

	private boolean playing() {
		return player().isPlaying();
	}

	@Test
	public void launchShowsStoppedButtonAndVibrates() {
		assertEquals(R.drawable.sector10, shown());
		ShadowVibrator vibrator = Shadow.extract(activity.getSystemService(Context.VIBRATOR_SERVICE));
		assertEquals(500, vibrator.getMilliseconds());
	}

	@Test
	public void toggleStartsStopsAndRestartsSound() {
		MediaPlayer first = player();
		button.performClick();
		// The first click moves the player made at launch to END and plays a fresh one.
		assertEquals(State.END, shadowOf(first).getState());
		assertTrue(playing());
		assertEquals(R.drawable.sector1, shown());
		button.performClick();
		assertFalse(playing());
		assertEquals(R.drawable.sector10, shown());
		button.performClick();
		assertTrue(playing());
		MediaPlayer playing = player();
		// Recreating the activity must leave the playing player in END.
		controller.recreate();
		assertEquals(State.END, shadowOf(playing).getState());
	}

	@Test
	public void moreAppsOpensStorePage() {
		activity.findViewById(R.id.playg).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelsaria.polwifi", intent.getDataString());
	}

	@Test
	public void exitGoesHomeAndStopsSound() {
		activity.findViewById(R.id.exit).performClick();
		button.performClick();
		activity.findViewById(R.id.exit).performClick();
		// Drops the intent from the first exit click, made before sound started, so the second
		// exit's intent is checked.
		shadowOf(activity).getNextStartedActivity();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(playing());
	}
}
