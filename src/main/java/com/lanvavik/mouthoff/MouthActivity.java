/*
 * Shows a full-screen mouth chosen by a name passed in the intent, building one Mouth for each
 * entry of the three icon arrays and handing the selected one to a MouthDetector. A background
 * thread runs SoundListenerRunnable. onResume clears paused and notifies on the thread object,
 * while onPause sets paused and stops the detector. setOptionsVisible swaps the overlay for an
 * options panel, and Back closes that panel before leaving.
 */
package com.lanvavik.mouthoff;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.lanvavik.mouthoff.detector.MouthDetector;
import com.lanvavik.mouthoff.model.Mouth;

import java.util.ArrayList;

public class MouthActivity extends BaseActivity {
	boolean paused = true;
	Thread listenerThread;

	ArrayList mouths;
	Mouth currentMouth;
	MouthDetector mouthDetector;
	
	Context context;
	private SeekBar sensitivityBar;
	private ViewPager viewPager;
	private ViewGroup overlay;
    private ViewGroup overlayItems;
    private ViewGroup options;

	private Animation optionsInAnimation;
	private Animation optionsOutAnimation;

	/**
	 * 1 while setOptionsVisible(true) has the options panel open, 0 otherwise.
	 */
	private int optionsState = 0;

	private Runnable soundRunnable = new SoundListenerRunnable(this);
	private android.support.v4.view.q pageListener = new MouthPageChangeListener(this);
	private SeekBar.OnSeekBarChangeListener sensitivityListener = new SensitivityChangeListener(this);
	private Runnable hideOverlayRunnable = new HideOverlayRunnable(this);

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		context = getApplicationContext();

		// Keep screen from going into suspend mode
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.mouth);

		mouthDetector = new MouthDetector();

		viewPager = (ViewPager) findViewById(R.id.mouth_viewpager);
		viewPager.a(pageListener);

		overlay = (ViewGroup) findViewById(R.id.mouth_viewgroup_overlay);
		overlay.setOnClickListener(new OverlayClickListener(this));

		overlayItems = (ViewGroup) findViewById(R.id.mouth_viewgroup_overlay_items);

		findViewById(R.id.mouth_imagebutton_options).setOnClickListener(new OptionsClickListener(this));

		options = (ViewGroup) findViewById(R.id.mouth_viewgroup_options);

		sensitivityBar = (SeekBar) findViewById(R.id.mouth_seekbar_sensitivity);
		sensitivityBar.setMax(100);
		sensitivityBar.setOnSeekBarChangeListener(sensitivityListener);

		// Null when the extra is absent; selectMouth then falls back to the first mouth.
		String defaultMouthName = getIntent().getStringExtra("extra_default_mouth_name");

		mouths = new ArrayList();

		addMouthRow(R.array.mouth_row_one);
		addMouthRow(R.array.mouth_row_two);
		addMouthRow(R.array.mouth_row_three);

		// Select default mouth
		selectMouth(defaultMouthName);

		// Setup animations
		optionsInAnimation = AnimationUtils.loadAnimation(context, R.anim.options_in);
		optionsOutAnimation = AnimationUtils.loadAnimation(context, R.anim.options_out);

		listenerThread = new Thread(soundRunnable);
		listenerThread.start();

		// Set up settings
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		float sensitivity = prefs.getFloat("pref_sensitivity", 0.5f);

		// A stored 0.5 gives progress 50 on the 0–100 bar; the cast truncates, so 0.567 gives 56,
		// while setSensitivity still receives the exact float.
		int progress = (int) (sensitivity * 100);
		sensitivityBar.setProgress(progress);
		setSensitivity(sensitivity);
	}

	@Override
	protected void onRestoreInstanceState(Bundle b) {
		// State is not restored; the default mouth is always used
	}

	@Override
	protected void onResume() {
		super.onResume();

		paused = false;

		// Notify thread to resume
		synchronized (listenerThread) {
			// notify must run while holding listenerThread's monitor, which the synchronized block
			// provides; paused is cleared first so any code it wakes reads false.
			listenerThread.notify();
		}

		mouthDetector.start();

		// The overlay items are shown only when the options panel is closed, so resuming with
		// options open leaves them hidden.
		if (options.getVisibility() == View.GONE) {
			setOverlayVisible(true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		paused = true;

		mouthDetector.stop();
	}

	/**
	 * Skipping super also skips saving the views' own state, so a recreated activity starts again
	 * from the intent extra.
	 */
	@Override
	protected void onSaveInstanceState(Bundle b) {
		// State is not saved
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		listenerThread = null;

		for (Object object : mouths) {
			Mouth mouth = (Mouth) object;
			mouth.release(true);
		}
	}

	@Override
	public void onBackPressed() {
		if (optionsState == 1) {
			setOptionsVisible(false);
		} else {
			super.onBackPressed();
		}
	}

	private void setSensitivity(float sensitivity) {
		for (Object object : mouths) {
			((Mouth) object).setSensitivity(sensitivity);
		}
	}

	/**
	 * equals is false for a null name, so a missing or unknown name leaves i equal to
	 * mouths.size(): with three mouths, i ends at 3 and is reset to 0. At least one mouth must
	 * exist, or mouths.get(0) throws.
	 */
	private void selectMouth(String defaultMouthName) {
		int i;
		for (i = 0; i < mouths.size(); i++) {
			Mouth mouth = (Mouth) mouths.get(i);
			if (mouth.getName().equals(defaultMouthName)) {
				break;
			}
		}

		// Check to see if we found the mouth
		if (i == mouths.size()) {
			i = 0;
		}

		currentMouth = (Mouth) mouths.get(i);
		currentMouth.load();

		mouthDetector.setMouth(currentMouth);

		// Select default mouth
		viewPager.a(i, false);
	}

	private void setOverlayVisible(boolean visible) {
		// Cancelling any pending hideOverlayRunnable first makes each show restart the 2000 ms
		// delay instead of queuing a second one.
		overlayItems.removeCallbacks(hideOverlayRunnable);

		if (visible) {
			if (overlayItems.getVisibility() == View.GONE) {
				overlayItems.startAnimation(optionsInAnimation);
				overlayItems.setVisibility(View.VISIBLE);
			}

			overlayItems.postDelayed(hideOverlayRunnable, 2000L);
		} else {
			if (overlayItems.getVisibility() == View.VISIBLE) {
				overlayItems.startAnimation(optionsOutAnimation);
				overlayItems.setVisibility(View.GONE);
			}
		}
	}

	private void addMouthRow(int arrayId) {
		TypedArray array = getResources().obtainTypedArray(arrayId);
		String prefix = getString(R.string.mouth_icon_prefix);
		String directory = getString(R.string.mouth_dir);

		for (int i = 0; i < array.length(); i++) {
			String name = array.getString(i);
			// Same name extraction as MenuActivity.populateMouthRow, so Mouth names match the menu
			// icon tags for the same array entries.
			name = name.substring(name.lastIndexOf(prefix) + prefix.length(), name.lastIndexOf('.'));

			mouths.add(new Mouth(context, name, directory));
		}
		array.recycle();
	}

	private void setOptionsVisible(boolean visible) {
		if (visible) {
			optionsState = 1;
			if (options.getVisibility() == View.GONE) {
				options.startAnimation(optionsInAnimation);
				options.setVisibility(View.VISIBLE);
			}

			// Remove overlay
			if (overlay.getVisibility() == View.VISIBLE) {
				overlay.startAnimation(optionsOutAnimation);
				overlay.setVisibility(View.GONE);
				// The items are hidden without animation along with the overlay; closing options
				// restores only the overlay, and the items come back when setOverlayVisible(true)
				// runs, as in onResume.
				overlayItems.setVisibility(View.GONE);
			}
		} else {
			optionsState = 0;
			if (options.getVisibility() == View.VISIBLE) {
				options.startAnimation(optionsOutAnimation);
				options.setVisibility(View.GONE);
			}

			// Restore overlay
			if (overlay.getVisibility() == View.GONE) {
				overlay.setVisibility(View.VISIBLE);
			}
		}
	}
}
