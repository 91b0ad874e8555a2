/*
 * Stand-in for the Flurry analytics SDK, which can't be had here: it only
 * writes each call to Android's log under the tag FlurryAgent and sends nothing.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent
{

	private static final String LOG_TAG = "FlurryAgent";


	public static void onStartSession(Context context, String apiKey)
	{
		Log.d(LOG_TAG, "onStartSession " + apiKey);
	}


	public static void onEndSession(Context context)
	{
		Log.d(LOG_TAG, "onEndSession");
	}


	public static void onEvent(String eventId)
	{
		Log.d(LOG_TAG, "onEvent " + eventId);
	}


	public static void onEvent(String eventId, Map<String, String> parameters)
	{
		Log.d(LOG_TAG, "onEvent " + eventId + " " + parameters);
	}

}
