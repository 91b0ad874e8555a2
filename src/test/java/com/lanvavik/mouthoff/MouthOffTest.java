/*
 * Checks how MouthOff behaves across its lifecycle. Each test saves mic levels and launches
 * through MouthOffTestCase.start, then checks the shown screen, the wake lock, the saved
 * preferences or the live threads. Tests that destroy the activity themselves set the controller
 * to null so that tearDown does not destroy it a second time.
 */
package com.lanvavik.mouthoff;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import com.lanvavik.mouthoff.view.CalibrationView;
import com.lanvavik.mouthoff.view.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MouthOffTest extends MouthOffTestCase
{

	@Test
	public void firstStartShowsCalibrationAndHoldsWakeLockUntilPaused()
	{
		this.start(0, 0);

		assertTrue(this.screen() instanceof CalibrationView);
		assertEquals(R.id.calibration_background_volume, ((CalibrationView) this.screen()).getCurrentView().getId());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		this.controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Resumed again so that tearDown's pause, stop and destroy start from a resumed activity.
		this.controller.resume();
	}


	@Test
	public void savedLevelsOpenOnMenuOverDefaultMouth()
	{
		this.start(100, 1000);

		assertTrue(this.screen() instanceof MenuView);
		assertEquals(View.VISIBLE, this.activity.findViewById(R.id.menu_layout).getVisibility());

		this.controller.pause().stop().destroy();
		this.controller = null;
		// With no mouth chosen, the preferences hold "redlips" once the activity is destroyed.
		assertEquals("redlips", this.activity.getPreferences(Activity.MODE_PRIVATE).getString("theme", null));
	}


	@Test
	public void closingOverASelectionScreenEndsMicAndMouthThreads()
	{
		this.start(100, 1000);
		this.tap(this.activity.findViewById(R.id.menu_button_original_themes));

		this.controller.pause().stop().destroy();
		this.controller = null;
		// Passes once no live thread is inside a run method of a class named MicVolumeMonitor or
		// MouthView, checked every 20 ms for up to 5 seconds.
		this.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> Arrays.stream(thread.getStackTrace())
				.anyMatch(call -> call.getMethodName().equals("run") && call.getClassName().matches(".*\\.(MicVolumeMonitor|MouthView)"))), 5);
	}

}
