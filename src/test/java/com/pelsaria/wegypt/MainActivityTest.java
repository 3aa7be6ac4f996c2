package com.pelsaria.wegypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ImageButton button;

	@Before
	public void launch() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.pelsaria.wegypt/" + R.raw.sg),
				new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.setupActivity(MainActivity.class);
		button = activity.findViewById(R.id.button);
	}

	private int shown() {
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	private boolean playing() {
		return ReflectionHelpers.<MediaPlayer>getField(activity, "mp_toot").isPlaying();
	}

	@Test
	public void launchShowsStoppedButtonAndVibrates() {
		assertEquals(R.drawable.sector10, shown());
		ShadowVibrator vibrator = Shadow.extract(activity.getSystemService(android.content.Context.VIBRATOR_SERVICE));
		assertEquals(500, vibrator.getMilliseconds());
	}
}
