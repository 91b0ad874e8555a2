/*
 * Drives the calibration wizard by feeding mic volumes and tapping through it, then checks the
 * levels that a new MicLevels reads back. The measure helper taps through both steps and waits in
 * real time for the voice page and then the menu, because measuring runs on the app's threads. A
 * mic left at 0 ends on the error page instead.
 */
package com.lanvavik.mouthoff.view;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.MouthOffTestCase;
import com.lanvavik.mouthoff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalibrationViewTest extends MouthOffTestCase
{

	@Test
	public void firstStartMeasuresNoiseThenVoiceAndSavesLevels()
	{
		this.start(0, 0);
		final CalibrationView calibration = (CalibrationView) this.screen();

		// Keys don't leave the wizard while no levels are saved
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The same wizard instance is still shown, not a new or other screen.
		assertSame(calibration, this.screen());

		this.measure(calibration, new int[] { 100, 300 }, new int[] { 2000, 4000, 1000 });

		// Noise: readings 100 and 300 average 200, plus 15 %; voice: loudest reading 4000, less 15 %
		MicLevels levels = new MicLevels(this.activity);
		assertEquals(230, levels.getMinVolume());
		assertEquals(3400, levels.getMaxVolume());
	}


	@Test
	public void silentMicShowsErrorAndTapStartsOver()
	{
		this.start(0, 0);
		final CalibrationView calibration = (CalibrationView) this.screen();

		this.tap(calibration);
		// The mic still reads 0, as start fed it, so measuring ends on the error page.
		this.waitFor(() -> calibration.getCurrentView().getId() == R.id.calibration_error, 10);

		this.tap(calibration);
		assertEquals(R.id.calibration_background_volume, calibration.getCurrentView().getId());
	}


	@Test
	public void calibrateButtonRunsWizardAgainAndEndsOnMenu()
	{
		this.start(100, 1000);

		this.tap(this.activity.findViewById(R.id.menu_button_calibrate_mic));
		CalibrationView calibration = (CalibrationView) this.screen();
		assertEquals(R.id.calibration_background_volume, calibration.getCurrentView().getId());

		// The mouth's last read may take the first value fed; the loudest comes after it
		this.measure(calibration, new int[] { 40, 60 }, new int[] { 300, 500, 400 });
		// The loudest reading is 500, and 500 less 15 % gives 425.
		assertEquals(425, new MicLevels(this.activity).getMaxVolume());
	}


	/**
	 * Each call to feed replaces whatever is left to read. So the noise values are in place before
	 * the first tap starts measuring, and the voice values are in place before the second tap.
	 */
	private void measure(final CalibrationView calibration, int[] noise, int[] voice)
	{
		this.feed(noise);
		this.tap(calibration);
		this.waitFor(() -> calibration.getCurrentView().getId() == R.id.calibration_voice_volume, 10);

		this.feed(voice);
		this.tap(calibration);
		this.waitFor(() -> this.screen() instanceof MenuView, 10);
	}

}
