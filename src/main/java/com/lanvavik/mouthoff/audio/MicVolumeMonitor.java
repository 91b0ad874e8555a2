package com.lanvavik.mouthoff.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * Class to monitor device audio input and provide volume updates at a 
 * constant interval.  This class is useful for determining a maximum, average,
 * or relative volume level for the microphone.
 */
public class MicVolumeMonitor implements Runnable {
    
    private static final boolean DISABLE = false;
    
	/* Tag for logging */
	private static final String LOG_TAG = "VolumeMonitor";
	
	/* Default sample size (number of shorts recorded per check) */
	private static final int DEFAULT_READ_SIZE = 128;
	private static final int FREQUENCY = 8000;
	private static final int CHANNELS = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
	
	private AudioRecord recorder;
	private MicVolumeMonitorListener listener;
	private int readSize;
	private volatile Thread monitor;
	private volatile boolean paused;
	private long oldVolume = 0;
	
	public MicVolumeMonitor() {
		paused = true;
	}
	
	/**
	 * Interface for receiving updates.
	 * 
	 * @param listener for volume change updates
	 */
	public void setVolumeMonitorListener(MicVolumeMonitorListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Begin recording
	 */
	public void start() { 

        // Only the first start() builds the recorder and worker thread. Later calls, including
        // after pause(), just clear the paused flag.
        if (monitor == null) {
            int bufferSize = AudioRecord.getMinBufferSize(FREQUENCY, CHANNELS, ENCODING);

            // Read no more than DEFAULT_READ_SIZE samples per check
            readSize = Math.min(DEFAULT_READ_SIZE, bufferSize);

            Log.d(LOG_TAG, "Buffer size: " + bufferSize);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, FREQUENCY, CHANNELS, ENCODING, bufferSize);

            monitor = new Thread(this);
            monitor.start();
        }

        // Notifying under the thread's own lock wakes the worker's wait loop, which locks the same
        // object.
        synchronized(monitor) {
            paused = false;
            monitor.notify();        	
        }
	    
	}
	
	/**
	 * Pause recording.  Calling start() resumes it.
	 */
	public void pause() {
		// The worker finishes its current read and then waits. The recorder itself keeps
		// recording.
		paused = true;
	}
	
	/**
	 * Stop recording and release AudioRecord resources  
	 */
	public void stop() {
		Thread thread = monitor;
		// Clearing monitor first makes the worker's loop conditions fail once it wakes.
		monitor = null;
		
		// Wake the worker if paused, so that it ends
		if (thread != null) {
			synchronized(thread) {
				thread.notify();
			}
		}
		
		if (recorder != null) {
			synchronized(recorder) {
				// The recorder is released only if it initialized. Otherwise it stays referenced.
				if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
					recorder.stop();
					recorder.release();
					recorder = null;
				}
			}
		}
	}
	
	public void run() {
		Thread thread = Thread.currentThread();
		// A local copy keeps this loop on one recorder even after stop() nulls the field.
		AudioRecord recorder = this.recorder;
		short[] samples = new short[readSize];
		long average = 0;
		recorder.startRecording();
		
		while (monitor == thread) {
	        synchronized(thread) {
	            while(paused && monitor == thread) {
	                try {
	                    thread.wait();
	                } catch (InterruptedException ie) {}
	            }
	        }

	        // stop() releases the recorder under the same lock
	        synchronized(recorder) {
	            recorder.read(samples, 0, readSize);
	        }
	        // Mean absolute amplitude, for example an absolute sum of 12800 over 128 samples gives
	        // 100.
	        average = absSum(samples) / readSize;
	        
        	// The listener runs on this worker thread, and only when the average differs from the
        	// last one reported.
        	if (average != oldVolume) {
                oldVolume = average;
                if (listener != null) listener.onMicVolumeChanged(average);
            }
		}
	}
	
	private long absSum(short[] raw) {
		long sum = 0;
		
		for (int i=0; i<raw.length; i++) {
			sum += Math.abs(raw[i]);
		}
		
		return sum;
	}
	
}
