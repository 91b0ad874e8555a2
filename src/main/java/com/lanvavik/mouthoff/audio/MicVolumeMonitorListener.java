package com.lanvavik.mouthoff.audio;

/**
 * Listener used by {@link MicVolumeMonitor} to recieve automatic calculated 
 * audio input volume update events.
 */
public interface MicVolumeMonitorListener {
	
	/**
	 * Callback of MicVolumeMonitor to notify the listener instance that the
	 * measured audio input volume has been updated.
	 * 
	 * @param volume average absolute sample amplitude of the last read.
	 */
	public void onMicVolumeChanged(long volume);
	
}
