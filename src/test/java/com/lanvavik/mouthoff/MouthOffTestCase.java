package com.lanvavik.mouthoff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Starts MouthOff under Robolectric, feeds its microphone and works its screens.
 */
public abstract class MouthOffTestCase
{

	protected ActivityController<MouthOff> controller;
	protected MouthOff activity;

	/* Average mic volumes still to be read, one a read; the last one repeats */
	private final ArrayDeque<Short> volumes = new ArrayDeque<Short>();


	/**
	 * Levels of 0 and 0 count as none saved and lead to calibration.
	 */
	protected void start(int minVolume, int maxVolume)
	{
		// commit, not apply, so the levels are written before MouthOff reads them in launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("MouthOff", Activity.MODE_PRIVATE).edit()
			.putInt("min_volume", minVolume).putInt("max_volume", maxVolume).commit();
		// Silence until a test feeds other volumes.
		this.feed(0);
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking)
			{
				// As a real mic: 128 samples at 8 kHz take 16 ms to come
				try {
					Thread.sleep(16);
				} catch (InterruptedException ie) {}
				// The app's mic thread reads while the test thread feeds, so both lock the queue.
				synchronized (volumes) {
					// Polls only while more than one value is left, so the last one repeats:
					// feed(100, 300) gives reads of 100, 300, 300 and so on. Every sample of a
					// read gets the same value, so its average is that value.
					Arrays.fill(data, offset, offset + size, volumes.size() > 1 ? volumes.poll() : volumes.peek());
				}
				return size;
			}
		});
		// A phone's screen is touched, not driven by keys
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		this.launch();
	}


	private void launch()
	{
		this.controller = Robolectric.buildActivity(MouthOff.class).setup();
		this.activity = this.controller.get();
	}


	/**
	 * From the next read on, the mic gives these average volumes in turn.
	 */
	protected void feed(int... averages)
	{
		synchronized (volumes) {
			volumes.clear();
			for (int average : averages) {
				volumes.add((short) average);
			}
		}
	}


	/**
	 * Destroys MouthOff and starts it anew, with what it saved.
	 */
	protected void restart()
	{
		// Preferences outlive the activity, so the new one starts from what the old one saved.
		this.controller.pause().stop().destroy();
		this.launch();
	}


	@After
	public void tearDown()
	{
		// Null when a test has already destroyed MouthOff itself.
		if (this.controller != null) {
			this.controller.pause().stop().destroy();
		}
		// So the next test's mic does not read this test's queue.
		ShadowAudioRecord.clearSource();
	}


	/**
	 * The view that MouthOff's slide transition shows.
	 */
	protected View screen()
	{
		// The content's first child must be the ViewAnimator that slides between screens.
		return ((ViewAnimator) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0)).getCurrentView();
	}


	protected void tap(View view)
	{
		// Idles first so the view is laid out and any slide has ended; otherwise the touch may
		// miss.
		this.idle();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the centre make a tap.
		this.activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		this.activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		this.idle();
	}


	/**
	 * Runs the main looper a second on, so that animations end.
	 */
	protected void idle()
	{
		// The main looper's clock is simulated, so a second passes at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}


	/**
	 * Runs the main looper until the condition holds, as the app's threads go on in real time.
	 */
	protected void waitFor(BooleanSupplier condition, long seconds)
	{
		// Wall-clock time, since the mic and mouth threads do not follow the looper's clock.
		long end = System.currentTimeMillis() + seconds * 1000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException ie) {}
			// Lets the main looper handle what those threads posted.
			this.idle();
		}
		// Fails with this assert if the time ran out first.
		assertTrue(condition.getAsBoolean());
	}

}
