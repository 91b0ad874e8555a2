/*
 * Runs a two-step microphone calibration wizard. Background noise is sampled while the user stays
 * quiet, then speech is sampled while the user talks, and the resulting range is stored in
 * MicLevels. Every state change goes through setState, which posts a message to stateHandler, so
 * the page switches happen on the handler's thread in the order requested. Each measuring state
 * starts the shared MicVolumeMonitor with this view as listener, plus a timer thread that fills
 * the progress bar for RECORD_DURATION and then calls stopRecording.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.audio.MicVolumeMonitor;
import com.lanvavik.mouthoff.audio.MicVolumeMonitorListener;

/**
 * Subview for wizard to initialize microphone settings.
 */
public class CalibrationView extends SlideTransition implements MicVolumeMonitorListener, Runnable {
    
    /* Tag for logging */
    private static final String LOG_TAG = "CalibrationView";
    
    /* Amount to offset the min volume and max volume by */
    private static final float OFFSET = .15f;

    /* Key used in Handler messages */
    private static final String STATE_KEY = "state";
    
    /* State values */
    private static final int INSTRUCT_NOISE_VOLUME  = 0;
    private static final int MEASURE_NOISE_VOLUME   = 1;
    private static final int INSTRUCT_SPEECH_VOLUME = 2;
    private static final int MEASURE_SPEECH_VOLUME  = 3;
    private static final int CALIBRATION_COMPLETE   = 4;
    private static final int CALIBRATION_ERROR      = 5;
    
    /* Amount of time to record a sample */
    private static final int RECORD_DURATION = 3000;
    
    /* Amount of time to sleep between checks */
    private static final int SLEEP_DURATION = 50;

    private View calibrateNoiseView, calibrateVolumeView, errorView;
    
    /**
     * Running statistics for the current measurement, reset by startRecording and updated by
     * onMicVolumeChanged on the monitor's thread.
     */
    private long minSample, maxSample, sampleSum;
    private int sampleCount;
    
    /**
     * Current wizard step; written only in stateHandler and read by the touch, key and
     * stopRecording logic.
     */
    private int state;
    private Thread monitor;
    private MicVolumeMonitor micVolumeMonitor;
    private MenuView menu;
    private int minVolume, maxVolume;
    private MicLevels micLevels;
    private SeekBar progress;
    
    /* Construct the handler for switching the animation states */
    final Handler stateHandler = new Handler() {
        
        // Applies the state carried under STATE_KEY. Instruction states show the prompt text and
        // hide the progress bar; measuring states do the reverse and begin recording.
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            state = data.getInt(STATE_KEY);
            
            switch (state) {
            case INSTRUCT_NOISE_VOLUME:
                calibrateNoiseView.findViewById(R.id.calibration_progress).setVisibility(View.INVISIBLE);
                calibrateNoiseView.findViewById(R.id.calibration_text).setVisibility(View.VISIBLE);
                
                // After startCalibration clears all children, the first entry adds the noise page
                // directly; a later entry comes from the error page, so it slides from there.
                if (getChildCount() > 0) {
                    slideLeft(errorView, calibrateNoiseView);
                } else {
                    addView(calibrateNoiseView);
                }
                break;
            case MEASURE_NOISE_VOLUME:
                // progress is switched to the current page's bar, whose maximum the timer loop in
                // run uses as its limit.
                progress = (SeekBar) calibrateNoiseView.findViewById(R.id.calibration_progress);
                progress.setVisibility(View.VISIBLE);
                progress.setMax(RECORD_DURATION);
                calibrateNoiseView.findViewById(R.id.calibration_text).setVisibility(View.INVISIBLE);
                startRecording();
                break;
            case INSTRUCT_SPEECH_VOLUME:
                calibrateVolumeView.findViewById(R.id.calibration_progress).setVisibility(View.INVISIBLE);
                calibrateVolumeView.findViewById(R.id.calibration_text).setVisibility(View.VISIBLE);
                slideLeft(calibrateNoiseView, calibrateVolumeView);
                break;
            case MEASURE_SPEECH_VOLUME:
                progress = (SeekBar) calibrateVolumeView.findViewById(R.id.calibration_progress);
                progress.setVisibility(View.VISIBLE);
                progress.setMax(RECORD_DURATION);
                calibrateVolumeView.findViewById(R.id.calibration_text).setVisibility(View.INVISIBLE);
                startRecording();
                break;
            case CALIBRATION_COMPLETE:
                // Update the global mic values
                micLevels.setVolumeRange(minVolume, maxVolume);
                menu.onReturn(CalibrationView.this);
                break;
            case CALIBRATION_ERROR:
                // The error page slides in from whichever page is currently showing.
                slideLeft(getCurrentView(), errorView);
                break;
            }
        }
        
    };
    
	public CalibrationView(Context context, MenuView menu, MicVolumeMonitor monitor, MicLevels micLevels) {
		super(context);
		
		this.menu = menu;
		this.micVolumeMonitor = monitor;
		this.micLevels = micLevels;
		
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    calibrateNoiseView = layoutInflater.inflate(R.layout.calibrate_noise, CalibrationView.this, false);
	    calibrateVolumeView = layoutInflater.inflate(R.layout.calibrate_voice, CalibrationView.this, false);
	    errorView = layoutInflater.inflate(R.layout.calibrate_error, CalibrationView.this, false);
	    
        setFocusableInTouchMode(true);
	}
	
	/**
	 * Start the calibration wizard and reset it to initial state.
	 */
	public void startCalibration() {
        // Clears pages left from an earlier run, so the INSTRUCT_NOISE_VOLUME case adds the noise
        // page afresh.
        removeAllViews();
        setState(INSTRUCT_NOISE_VOLUME);
	}
	
	/**
	 * Posting rather than acting directly lets the timer thread request changes while the handler
	 * applies them one at a time.
	 */
	private void setState(int state) {
	    Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putInt(STATE_KEY, state);
        message.setData(data);
        stateHandler.sendMessage(message);
	}
	
	private void startRecording() {
	    sampleCount = 0;
	    sampleSum = 0;
	    // Starting at the int extremes makes the first reported volume become both the minimum and
	    // the maximum.
	    minSample = Integer.MAX_VALUE;
	    maxSample = Integer.MIN_VALUE;
	    
	    micVolumeMonitor.setVolumeMonitorListener(this);
	    micVolumeMonitor.start();
	    
	    progress.setProgress(0);
	    monitor = new Thread(this);
	    monitor.start();
	}
	
	private void stopRecording() {
	    // Pause volume monitoring
        micVolumeMonitor.pause();
        
        // The monitor reports only when the average changes, so a count of zero means no reading
        // arrived and the error page is shown.
        if (sampleCount > 0) {
            if (state == MEASURE_NOISE_VOLUME) {
                // The noise floor is the mean raised by OFFSET: a mean of 200 gives 200 + 30 =
                // 230.
                minVolume = (int) (sampleSum / sampleCount);
                minVolume += (int) (minVolume * OFFSET);
                setState(INSTRUCT_SPEECH_VOLUME);
            } else if (state == MEASURE_SPEECH_VOLUME) {
                // The speech ceiling is the loudest sample lowered by OFFSET: a peak of 2000 gives
                // 2000 - 300 = 1700.
                maxVolume = ((int) maxSample) - (int) (maxSample * OFFSET);
                setState(CALIBRATION_COMPLETE);
            }
        } else {
            setState(CALIBRATION_ERROR);
        }
	}
	
    public void onMicVolumeChanged(long volume) {
        // Adds each reported average to the sum, count and extremes of the step being measured.
        long absVolume = Math.abs(volume);
        sampleCount++;
        sampleSum += absVolume;
        minSample = Math.min(minSample, absVolume);
        maxSample = Math.max(maxSample, absVolume);
     }
    
    /**
     * Timer loop on its own thread: it updates the bar about every SLEEP_DURATION ms until the
     * elapsed time reaches the bar's maximum, then finishes the step.
     */
    public void run() {
        long startTime = System.currentTimeMillis();
        int elapsedTime = 0;
        
        while(elapsedTime < progress.getMax()) {
            elapsedTime = (int) (System.currentTimeMillis() - startTime);
            progress.setProgress(elapsedTime);
            
            try {
                Thread.sleep(SLEEP_DURATION);
            } catch (InterruptedException ie) { };
        }
        
        stopRecording();
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches advance the wizard only when isAnimating() is false; in the measuring and
        // complete states they do nothing.
        if (!isAnimating()) {
            if (state == INSTRUCT_NOISE_VOLUME) {
                setState(MEASURE_NOISE_VOLUME);
            } else if (state == INSTRUCT_SPEECH_VOLUME) {
                setState(MEASURE_SPEECH_VOLUME);
            } else if (state == CALIBRATION_ERROR) {
                setState(INSTRUCT_NOISE_VOLUME);
            }
        }
        
    	// Always true, so child views never receive touches and the whole page acts as one tap
    	// target.
    	return true;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean processed = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
        	if (state == MEASURE_NOISE_VOLUME || state == MEASURE_SPEECH_VOLUME) {
        		// Consume the event to prevent user from interrupting reading
        		processed = true;
        	} else {
        		// Back and Menu leave the wizard only once a volume range has been stored, so a
        		// first calibration must be finished.
        		if (micLevels.isVolumeRangeSet() && 
        				(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)) {
	        		menu.onReturn(CalibrationView.this);
	        		processed = true;
	        	}
            }
        }
        return processed;
    }
    
    public int getMinVolume() {
    	return minVolume;
    }
    
    public int getMaxVolume() {
    	return maxVolume;
    }
	
}
