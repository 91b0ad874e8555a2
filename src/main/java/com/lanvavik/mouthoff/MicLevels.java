/*
 * Keeps a minimum and maximum microphone volume, loading both from the activity's private
 * preferences when constructed and writing them back on every setVolumeRange call, so the stored
 * pair and the fields stay equal.
 */
package com.lanvavik.mouthoff;

import android.app.Activity;
import android.content.SharedPreferences;

public class MicLevels
{

	private static final String PREFERENCES_NAME = "mouthoff_config";

	private static final int DEFAULT = 0;
	private static final String MIN_VOLUME_KEY = "min_volume";
	private static final String MAX_VOLUME_KEY = "max_volume";


	private Activity activity;
	private int minVolume = DEFAULT;
	private int maxVolume = DEFAULT;


	public MicLevels(Activity activity)
	{
		this.activity = activity;

		SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);

		// Missing keys read as 0, and routing the loaded values through setVolumeRange writes them
		// straight back to preferences.
		this.setVolumeRange(prefs.getInt(MIN_VOLUME_KEY, DEFAULT), prefs.getInt(MAX_VOLUME_KEY, DEFAULT));
	}


	public void setVolumeRange(int min, int max)
	{
		this.minVolume = min;
		this.maxVolume = max;

		SharedPreferences prefs = this.activity.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(MIN_VOLUME_KEY, min);
		editor.putInt(MAX_VOLUME_KEY, max);

		editor.commit();
	}


	public boolean isVolumeRangeSet()
	{
		// True only when both values are nonzero, so a range with either end at exactly 0 reads as
		// not set.
		return (this.minVolume != DEFAULT && this.maxVolume != DEFAULT);
	}


	public int getMinVolume()
	{
		return minVolume;
	}


	public int getMaxVolume()
	{
		return maxVolume;
	}

}
