/*
 * Animates a mouth whose opening follows microphone volume. Readings arrive through
 * onMicVolumeChanged, and a background thread redraws the view about 17 times a second. Each
 * redraw maps the latest reading onto the calibrated range and picks a frame of the current theme.
 * setVisible pauses or wakes that thread. onDestroy saves the theme name to preferences, read back
 * on the next construction, and ends the thread. Taps and Back or Menu keys hand control back to
 * MenuView.onReturn.
 */
package com.lanvavik.mouthoff.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.audio.MicVolumeMonitorListener;
import com.lanvavik.mouthoff.flurry.FlurryEvents;
import com.lanvavik.mouthoff.theme.Mouth;
import com.lanvavik.mouthoff.theme.MouthSet;
import com.lanvavik.mouthoff.theme.MouthXMLHandler;

import java.io.InputStream;
import java.util.Hashtable;

public class MouthView extends View implements MicVolumeMonitorListener, Runnable {

	private static final String LOG_TAG = "MouthView";

	/**
	 * A 58 ms sleep gives about 17 redraws a second (1000 / 58 ≈ 17.2), the rate FPS names.
	 */
	private static final int SLEEP_TIME = 58;
	private static final int FPS = 17;

	// Relative volume thresholds; index i selects mouth frame i
	private static final float[] VOLUME_INTERVALS = new float[] {
		0.000f, // closed mouth
		0.125f,
		0.225f,
		0.400f,
		0.525f,
		0.700f,
		0.850f,
		1.000f, // wide open
	};

	private static final String THEME_KEY = "theme";

	private Activity     activity;
	private volatile Thread animator;
	private MicLevels    micLevels;
	private MouthSet     mouthSet;
	private Mouth		 mouth;
	private MenuView     menu;

	/**
	 * Both are written on the UI thread and read by the animator thread's loop, hence volatile.
	 */
	private volatile boolean paused	= false;
    private int			 frameIndex = 0;
	private long         volume 		= 0;

	public MouthView(Activity activity, MenuView menu, MicLevels micLevels) {

		super(activity);

		this.activity = activity;
		this.menu     = menu;
		this.micLevels= micLevels;

		MouthXMLHandler mouthXMLHandler = new MouthXMLHandler();
		InputStream inputStream = activity.getResources().openRawResource(R.raw.mouths);
		mouthSet = mouthXMLHandler.parse(activity, inputStream);

		SharedPreferences settings = activity.getPreferences(Activity.MODE_PRIVATE);
		// The saved theme name wins; without one the mouth set's default is used.
		String theme = settings.getString(THEME_KEY, mouthSet.getDefaultName());
		setTheme(theme);

		Hashtable<String, String> data = new Hashtable<String,String>();
		data.put(FlurryEvents.KEY_MOUTH_NAME, theme);
		FlurryAgent.onEvent(FlurryEvents.EVENT_FIRST_MOUTH, data);

		// The thread starts here and runs until onDestroy clears animator.
		animator = new Thread(this);
		animator.start();
	}

	public void setTheme(String name) {
		mouth = mouthSet.getMouth(name);
	}

	/**
	 * Set whether the mouth animation is running.
	 * @param visible Status of this view.
	 */
	public void setVisible(boolean visible) {
		// paused is cleared before the notify, so the woken thread sees false and leaves its wait
		// loop; notify needs the animator's monitor, the same one run waits on.
		paused = !visible;
		if(visible) {
			synchronized (animator) {
				animator.notify();
			}
		}
	}

	@Override
	public void run() {
		Thread thread = Thread.currentThread();
		// The loop ends once animator stops pointing at this thread, which onDestroy causes by
		// setting it to null.
		while (animator == thread) {
			synchronized(thread) {
			 	// Checking animator too lets the notify from onDestroy release a paused thread so
			 	// it can exit.
			 	while (paused && animator == thread) {
					try {
						thread.wait();
					}
					catch (InterruptedException ix) {
						// do nothing
					}
				}
			}
			postInvalidate();
			try {
				Thread.sleep(SLEEP_TIME);
			}
			catch (InterruptedException ix) {
				// do nothing
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        // Normalises the reading to the calibrated range, e.g. min 100, max 500 and volume 300
        // give 0.5.
        float point = (float)(volume - micLevels.getMinVolume()) / (micLevels.getMaxVolume() - micLevels.getMinVolume());

        int         lastFrame = frameIndex;
        frameIndex = 0; // Closed mouth

        // Scans from the widest threshold down and takes the highest one reached unless it was the
        // last frame. At 0.5 frame 3 is shown, but if 3 was last, 0.225 selects frame 2, so a
        // steady volume alternates between two adjacent frames; below 0.125 the closed frame 0 is
        // used.
        for (int i = VOLUME_INTERVALS.length - 1; i > 0; i--)
        {
            if (point >= VOLUME_INTERVALS[i] && lastFrame != i)
            {
            	frameIndex = i;
                break;
            }
        }

        Bitmap frame = mouth.getFrame(frameIndex);
        // Shifting right by one halves the spare space, centring the frame.
        int x = (canvas.getWidth() - frame.getWidth()) >> 1;
        int y = (canvas.getHeight() - frame.getHeight()) >> 1;

        canvas.drawBitmap(frame, x, y, null);
	}

	@Override
	public void onMicVolumeChanged(long volume) {
		this.volume = volume;
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
		    // A tap on the mouth asks the menu to fade back in over it.
		    menu.onReturn(this);
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = false;
	    if (event.getAction() == KeyEvent.ACTION_DOWN) {
	        switch (keyCode) {
	            case KeyEvent.KEYCODE_MENU:
	            case KeyEvent.KEYCODE_BACK:
	                menu.onReturn(this);
	                result = true;
	                break;
	        }
	    }
	    return result;
	}

	public void onDestroy() {
		// The theme name is saved after releasing the mouth; the next constructor reads it as the
		// starting theme.
		mouth.destroy();

		SharedPreferences settings = activity.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(THEME_KEY, mouth.getName());
		editor.commit();

		// Kept in a local because animator becomes null; clearing it first makes the run loops'
		// conditions false when the thread wakes.
		Thread thread = animator;
		animator = null;
		// Wake the animator if paused, so that it ends
		synchronized (thread) {
			thread.notify();
		}
	}

}
